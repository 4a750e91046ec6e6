/*
 * Rebuilds a PublicKeyCredentialRpEntity by walking the safe-parcel fields up to the end position
 * given by the object header. Ids 2, 3 and 4 map to the id, name and icon strings, and any other
 * id is skipped.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);
        // Each of the three strings stays null unless its field is present, and that null is
        // passed on to the constructor.
        String id = null;
        String name = null;
        String icon = null;
        while (in.dataPosition() < validate) {
            int readHeader = in.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) readHeader;
            if (fieldId == 2) {
                id = SafeParcelReader.createString(in, readHeader);
            } else if (fieldId == 3) {
                name = SafeParcelReader.createString(in, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(in, readHeader);
            } else {
                icon = SafeParcelReader.createString(in, readHeader);
            }
        }
        // Throws if the read position is not exactly at the header's end, for example when a field
        // ran past the object.
        SafeParcelReader.ensureAtEnd(in, validate);
        return new PublicKeyCredentialRpEntity(id, name, icon);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialRpEntity[size];
    }
}
