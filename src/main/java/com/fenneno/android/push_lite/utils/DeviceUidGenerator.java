package com.fenneno.android.push_lite.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Makes a new identifier for this installation; the caller stores it.
 */
public class DeviceUidGenerator {

    public DeviceUidGenerator(Context context) {
    }

    public String getDeviceUid() {
        return UUID.randomUUID().toString();
    }
}
