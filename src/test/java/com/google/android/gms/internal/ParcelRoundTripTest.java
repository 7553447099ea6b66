/*
 * Writes each Parcelable to a fresh Parcel, rewinds the Parcel, and reads the value back through
 * the type's static creator field. The tests then assert that the fields read back match what was
 * built, nulls included.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    private static Parcel written(android.os.Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Without rewinding to 0, the creator would start reading at the end of the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void requestKeepsVersionAndAccount() {
        hl$a back = hl$a.a.createFromParcel(written(new hl$a(new Account("ann", "com.example"))));
        assertEquals(1, back.b);
        assertEquals(new Account("ann", "com.example"), back.c);

        // The two-argument constructor carries an explicit 3 and a null second field through the
        // round trip.
        hl$a none = hl$a.a.createFromParcel(written(new hl$a(3, null)));
        assertEquals(3, none.b);
        assertNull(none.c);
    }

    @Test
    public void resultKeepsVersionStatusAndList() {
        hl$b back = hl$b.c.createFromParcel(written(
                new hl$b(2, new Status(7, "late"), Arrays.asList("x", "y"))));
        assertEquals(2, back.d);
        assertEquals(7, back.a.getStatusCode());
        assertEquals("late", back.a.getStatusMessage());
        assertEquals(Arrays.asList("x", "y"), back.b);

        // The no-argument instance reads back with its null fields still null, not empty.
        hl$b empty = hl$b.c.createFromParcel(written(new hl$b()));
        assertEquals(1, empty.d);
        assertNull(empty.a);
        assertNull(empty.b);
    }
}
