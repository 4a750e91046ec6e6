/*
 * Reads one long, stored as field 1 of a safe-parcel object, and wraps it in a zzab. Every other
 * field id is skipped.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.zzab;

public final class LongParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);
        // Stays 0 when the parcel has no field 1. If field 1 appears more than once, the last
        // value wins.
        long value = 0;
        while (in.dataPosition() < validate) {
            int readHeader = in.readInt();
            // The low 16 bits of the header hold the field id.
            if ((char) readHeader != 1) {
                SafeParcelReader.skipUnknownField(in, readHeader);
            } else {
                value = SafeParcelReader.readLong(in, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new zzab(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
