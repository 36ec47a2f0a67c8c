/*
 * Static helpers that read the application's meta-data and string resources and turn maps, JSON
 * text and Base64-encoded JSON into string Bundles. Every Bundle helper returns an empty Bundle
 * rather than null on null or unreadable input.
 */
package com.fenneno.android.push_lite.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

public final class CommonUtils {

    /**
     * No instances; every member is static.
     */
    private CommonUtils() {
    }

    /**
     * The application's meta-data; an empty bundle when it has none.
     */
    public static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data
        }
        // Also returned when the package lookup fails, so callers can read keys with defaults
        // without a null check.
        return new Bundle();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The application's string resource of that name, or null when there is none.
     */
    public static String getStringResourceByName(Context context, String name) {
        // getIdentifier returns 0 when no string of that name exists in the package.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static Bundle mapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Keys and values are copied as they are, null values included.
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * The top-level fields of a JSON object as strings; an empty bundle when the text is not a
     * JSON object.
     */
    public static Bundle jsonStringToBundle(String json) {
        Bundle bundle = new Bundle();
        if (json == null) {
            return bundle;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // JSON null becomes a null string; any other value becomes its text, so 5 gives
                // "5" and a nested object gives its JSON text.
                bundle.putString(key, object.isNull(key) ? null : object.get(key).toString());
            }
        } catch (JSONException e) {
            // Clearing guarantees a parse failure never leaves a partly filled bundle.
            bundle.clear();
        }
        return bundle;
    }

    public static Bundle base64JsonStringToBundle(String base64Json) {
        if (base64Json == null) {
            return new Bundle();
        }
        try {
            byte[] decoded = Base64.decode(base64Json, Base64.DEFAULT);
            // The bytes are read as UTF-8 and parsed as JSON; bad Base64 throws
            // IllegalArgumentException, which is caught below.
            return jsonStringToBundle(new String(decoded, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return new Bundle();
        }
    }
}
