/*
 * Parcel helpers: a nullable reader keyed on an int marker, and a check that throws when bytes are
 * left unread.
 */
package app.util;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    public static final int NONE = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    /**
     * The writer must put an int before the object. 0 means null; any other value makes the
     * creator read the object that follows.
     */
    public static Parcelable readNullable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    // Verify that the entire data of the Parcel has been consumed.
    public static void checkFullyConsumed(Parcel parcel) {
        final int size = parcel.dataAvail();
        // Any unread byte, even one, throws, and the message gives the unread count.
        if (size > NONE) {
            final String hex = String.format("Parcel data not fully consumed, unread size: %s", size);
            throw new BadParcelableException(hex);
        }
    }
}
