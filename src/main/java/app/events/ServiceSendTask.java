/*
 * Sends a zzbh event together with a zzp value to the measurement service's bound interface, or
 * logs an error and drops the event if no interface is set.
 */
package app.events;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceSendTask implements Runnable {
    public final boolean appInfo;
    public final zzbh discardParams;
    public final MeasurementService event;
    public final zzp origin;

    public ServiceSendTask(MeasurementService measurementService, zzp zzp, boolean z, zzbh zzbh) {
        this.origin = zzp;
        this.appInfo = z;
        this.discardParams = zzbh;
        this.event = measurementService;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.event;
        MeasurementInterface measurementInterface = measurementService.service;
        // With no interface set, the event is logged as discarded and afterServiceCall is not
        // reached.
        if (measurementInterface == null) {
            measurementService.getLogger().errorLog.log("Discarding data. Failed to send event to service");
            return;
        }
        boolean z = this.appInfo;
        zzbh zzbh = this.discardParams;
        zzp zzp = this.origin;
        // When the appInfo flag is true, null is sent in place of the zzbh event, while zzp is
        // still passed.
        if (z) {
            zzbh = null;
        }
        measurementService.sendEvent(measurementInterface, zzbh, zzp);
        // Called only after a send attempt that had an interface.
        measurementService.afterServiceCall();
    }
}
