/*
 * Parcelable creator for hl$a. a writes request.b as int field 1 and request.c as parcelable field
 * 2 inside an object header; createFromParcel reads fields back by id until the header's end, so
 * field order does not matter.
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes and reads hl$a as a safe parcel: field 1 the version, field 2 the account.
 */
public class ne
  implements Parcelable.Creator<hl$a>
{
  void a(hl$a request, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, request.b);
    SafeParcelWriter.writeParcelable(parcel, 2, request.c, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public hl$a createFromParcel(Parcel parcel)
  {
    // Reads the header and returns the position where this object's fields end.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    Account account = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        break;
      default:
        // A field id this reader does not know is skipped by its length, so reading goes on.
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Checks that reading stopped exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // A field that was absent keeps its start value: version 0, account null.
    return new hl$a(version, account);
  }
  
  @Override
  public hl$a[] newArray(int size)
  {
    return new hl$a[size];
  }
}
