/*
 * Static helpers for writing binder interfaces to a Parcel, reading optional parcelables, and
 * checking that a reader used up all of its data.
 */
package ipc;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Internal utility class for reading and writing certain types to parcels.
 */
public final class ParcelUtils {
    /**
     * Marks an absent optional parcelable; any other int means the creator's fields follow.
     */
    public static final int NULL_FLAG = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface still writes a null binder, which keeps later fields at their expected
        // offsets.
        if (value == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(value.asBinder());
        }
    }

    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        int flag = parcel.readInt();
        if (flag == NULL_FLAG) {
            return null;
        } else {
            return (Parcelable) creator.createFromParcel(parcel);
        }
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int available = parcel.dataAvail();
        // For example, 8 bytes left after the last field that was read make this throw.
        if (available > 0) {
            throw new BadParcelableException(androidx.concurrent.futures.uf64uf4fuf66uf59_2.ཞའདབ(available,
                    "Parcel data not fully consumed, unread size: "));
        }
    }
}
