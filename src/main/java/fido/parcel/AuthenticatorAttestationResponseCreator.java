/*
 * Rebuilds an AuthenticatorAttestationResponse from a parcel in the safe-parcel layout. The object
 * header gives the end position, and each field header is then read and dispatched on its id until
 * that position is reached. Ids 2 to 5 fill the key handle, client data, attestation object and
 * transports, and any other id is skipped.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);
        // A field missing from the parcel stays null, and a repeated id overwrites the earlier
        // value.
        byte[] keyHandle = null;
        byte[] clientDataJson = null;
        byte[] attestationObject = null;
        String[] transports = null;
        while (in.dataPosition() < validate) {
            int readHeader = in.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) readHeader;
            if (fieldId == 2) {
                keyHandle = SafeParcelReader.createByteArray(in, readHeader);
            } else if (fieldId == 3) {
                clientDataJson = SafeParcelReader.createByteArray(in, readHeader);
            } else if (fieldId == 4) {
                attestationObject = SafeParcelReader.createByteArray(in, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(in, readHeader);
            } else {
                transports = SafeParcelReader.createStringArray(in, readHeader);
            }
        }
        // Passes the end position from the header so the reader can check that parsing stopped
        // exactly there.
        SafeParcelReader.ensureAtEnd(in, validate);
        return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticatorAttestationResponse[size];
    }
}
