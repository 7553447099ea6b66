/*
 * Parcelable creator for hl$b. a writes result.d as int field 1, result.a as parcelable field 2
 * and result.b as list field 3 inside an object header; createFromParcel reads fields back by id
 * until that header's end and builds an hl$b from them.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Writes and reads hl$b as a safe parcel: field 1 the version, field 2 the status, field 3 the
 * result list.
 */
public class nf
  implements Parcelable.Creator<hl$b>
{
  void a(hl$b result, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, result.d);
    SafeParcelWriter.writeParcelable(parcel, 2, result.a, flags, false);
    SafeParcelWriter.writeList(parcel, 3, result.b, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public hl$b createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    Status status = null;
    // Stays null unless field 3 is present.
    ArrayList results = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
        break;
      case 3:
        // A new list is filled here, with this class's loader used for its elements.
        results = new ArrayList();
        SafeParcelReader.readList(parcel, header, results, getClass().getClassLoader());
        break;
      default:
        // Unknown field ids are skipped by their length.
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Absent fields arrive as 0 or null.
    return new hl$b(version, status, results);
  }
  
  @Override
  public hl$b[] newArray(int size)
  {
    return new hl$b[size];
  }
}
