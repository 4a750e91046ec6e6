package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzak;

import app.safeparcel.SafeParcelReader;

public final class EventRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; field 1 is the bundle.
            if ((char) header != '\u0001') {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            bundle = SafeParcelReader.createBundle(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        zzak zzak = new zzak(bundle);
        return zzak;
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }
}
