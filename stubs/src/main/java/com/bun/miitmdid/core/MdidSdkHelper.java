// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor only, native): no vendor id service here, so the device is reported as not supported with empty ids.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

public final class MdidSdkHelper {
    /** InitSdk result: the device does not support the identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static long globalTimeoutMs = 5000;

    private MdidSdkHelper() {
    }

    /** Accepts a non-empty certificate text. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.trim().isEmpty();
    }

    public static void setGlobalTimeout(long timeoutMs) {
        globalTimeoutMs = timeoutMs;
    }

    /** Reports at once, through the listener, that the ids are not supported, and returns that code. */
    public static int InitSdk(Context context, boolean isLogOn, boolean enableOAID, boolean enableVAID,
                              boolean enableAAID, IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(new IdSupplierImpl());
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
