/*
 * Collects device and app details into the device description object that
 * RegisterPushDevice.Request takes. The app version is read once in the constructor;
 * buildPushDeviceInfo joins it with the platform, OS release, model, package name and the caller's
 * token and ids.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fenneno.android.push_lite.exception.PushDeviceException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes this device and application for registration with the push server.
 */
public class PushDeviceBuilder {

    private static final String PLATFORM = "android";

    private final String appVersion;

    public PushDeviceBuilder(Context context) {
        String version = null;
        try {
            // A NameNotFoundException leaves the version null, and JSONObject.put with a null
            // value then leaves the appVersion key out.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays unknown
        }
        appVersion = version;
    }

    public JSONObject buildPushDeviceInfo(Context context, String pnsToken, String deviceUid, String providerUid) throws PushDeviceException {
        // A null token or device uid fails before any JSON is built; providerUid is not checked.
        if (pnsToken == null) {
            throw new PushDeviceException("Push token is empty");
        }
        if (deviceUid == null) {
            throw new PushDeviceException("Device uid is empty");
        }
        try {
            JSONObject device = new JSONObject();
            device.put("deviceUid", deviceUid);
            device.put("providerUid", providerUid);
            device.put("pushAddress", pnsToken);
            device.put("platform", PLATFORM);
            device.put("osVersion", Build.VERSION.RELEASE);
            device.put("model", Build.MANUFACTURER + " " + Build.MODEL);
            device.put("appPackage", context.getPackageName());
            device.put("appVersion", appVersion);
            return device;
        } catch (JSONException e) {
            // JSON errors are rethrown as PushDeviceException with the same message, so callers
            // handle one exception type.
            throw new PushDeviceException(e.getMessage());
        }
    }
}
