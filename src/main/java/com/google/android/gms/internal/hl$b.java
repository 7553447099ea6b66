/*
 * Carries a Status and a result List with a version number as a SafeParcelable, and hands Parcel
 * writing to the shared static nf instance.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b
  implements SafeParcelable
{
  public static final nf c = new nf();
  final int d;
  public Status a;
  public List b;
  
  public hl$b()
  {
    // Only the version is set here; a and b stay null until the caller assigns them.
    d = 1;
  }
  
  hl$b(int version, Status status, List results)
  {
    d = version;
    a = status;
    b = results;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    c.a(this, parcel, flags);
  }
}
