package com.fenneno.android.push_lite.utils;

import android.content.Context;
import android.util.Log;

/**
 * The library's log. It writes to the Android log only when logging is enabled, by the
 * application meta-data com.pushserver.android.logs or by the flag given.
 */
public class Logger {

    private static final String META_LOGS = "com.pushserver.android.logs";

    private final boolean enabled;
    private final String tag;

    public Logger(Context context, String tag) {
        this(CommonUtils.getMetaData(context).getBoolean(META_LOGS, false), tag);
    }

    public Logger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void d(String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public void w(String message) {
        if (enabled) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public void e(String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
