package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The address the push server gave this device at registration: a JSON object, kept and stored
 * as its text.
 */
public class DeviceAddress {

    public final String deviceAddress;

    public DeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject(deviceAddress);
    }

    @Override
    public String toString() {
        return deviceAddress;
    }
}
