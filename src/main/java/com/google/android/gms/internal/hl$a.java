/*
 * Wraps an optional Account with a version number as a SafeParcelable, and hands Parcel writing to
 * the shared static ne instance.
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class hl$a
  implements SafeParcelable
{
  public static final ne a = new ne();
  public final Account c;
  final int b;
  
  public hl$a()
  {
    // Yields version 1 with a null account.
    this(null);
  }
  
  hl$a(int version, Account account)
  {
    b = version;
    c = account;
  }
  
  public hl$a(Account account)
  {
    this(1, account);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    a.a(this, parcel, flags);
  }
}
