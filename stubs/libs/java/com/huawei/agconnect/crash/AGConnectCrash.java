// Stand-in for AppGallery Connect's crash service (com.huawei.agconnect:agconnect-crash, served by
// no registry): there is no crash console to send to here, so the messages and exceptions go to
// the Android log.
package com.huawei.agconnect.crash;

import android.util.Log;

public class AGConnectCrash {

    private static final String TAG = "AGConnectCrash";
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }
}
