package com.fenneno.android.push_lite.repo.push.remote.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the push server: its JSON body and the path it is posted to.
 */
public interface BaseRequest {

    JSONObject getJson() throws JSONException;

    String getPath();
}
