package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONObject;

/**
 * The server's description of a failure it could not handle: a code and a message, either may be
 * absent.
 */
public class SystemError {

    public final String errorCode;
    public final String errorMessage;

    public SystemError(JSONObject systemErrorJson) {
        errorCode = systemErrorJson.has("errorCode") ? systemErrorJson.optString("errorCode") : null;
        errorMessage = systemErrorJson.has("errorMessage") ? systemErrorJson.optString("errorMessage") : null;
    }

    @Override
    public String toString() {
        return "SystemError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
