package net.garrimex.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import net.garrimex.config.GarriMexContext;

/**
 * Facts about the device for the helpdesk logs.
 */
public final class DeviceInfoUtil {
    private static final DeviceInfoUtil INSTANCE = new DeviceInfoUtil();

    private DeviceInfoUtil() {
    }

    public static DeviceInfoUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The SIM's country code, e.g. "us"; "" without a SIM.
     */
    public String getSimCountryIso() {
        TelephonyManager manager = (TelephonyManager) GarriMexContext.getInstance().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service and a null country both become "", so callers never get
        // null.
        String iso = manager == null ? null : manager.getSimCountryIso();
        return iso == null ? "" : iso;
    }
}
