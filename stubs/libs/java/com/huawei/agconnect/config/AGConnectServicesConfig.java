// Stand-in for AppGallery Connect's AGConnectServicesConfig (com.huawei.agconnect:agconnect-core),
// which no registry serves: reads the app's agconnect-services.json from its assets by slash path.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AGConnectServicesConfig {

    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    /** The configuration in assets/agconnect-services.json; empty when the app has none. */
    public static AGConnectServicesConfig fromContext(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new AGConnectServicesConfig(new JSONObject(scanner.hasNext() ? scanner.next() : "{}"));
        } catch (Exception e) {
            return new AGConnectServicesConfig(new JSONObject());
        }
    }

    /** The string at a path such as "client/app_id", or null when it is not there. */
    public String getString(String path) {
        JSONObject node = config;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) return null;
        }
        return node.has(keys[keys.length - 1]) ? node.optString(keys[keys.length - 1]) : null;
    }
}
