/*
 * Carries an event's name, origin, parameter bundle and timestamp, and converts it to and from a
 * zzbh parcel.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;

public final class EventParams {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public EventParams(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventParams fromEventParcel(zzbh eventParcel) {
        String str = eventParcel.མཧགཡ;
        // The bundle comes from a method call on one of the parcel's fields, not from a field read
        // directly.
        Bundle bundle = eventParcel.སམཟབ.ནའཨཤ();
        long j = eventParcel.ཆནགཏ;
        EventParams eventParams = new EventParams(str, eventParcel.ཞཧཀར, bundle, j);
        return eventParams;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null params bundle as "null" instead of throwing.
        String valueOf = String.valueOf(params);
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(origin);
        sb.append(",name=");
        sb.append(name);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }

    public final zzbh toEventParcel() {
        Bundle params2 = params;
        // Copying the bundle means later top-level changes to the parcel's bundle do not change
        // params, and changes to params do not reach the parcel.
        Bundle bundle = new Bundle(params2);
        zzbc zzbc = new zzbc(bundle);
        String str = origin;
        long j = timestamp;
        String str2 = name;
        zzbh zzbh = new zzbh(str2, zzbc, str, j);
        return zzbh;
    }
}
