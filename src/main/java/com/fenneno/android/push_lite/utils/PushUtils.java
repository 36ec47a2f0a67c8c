package com.fenneno.android.push_lite.utils;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Map;

public final class PushUtils {

    private static final String PUSH_SERVER_MESSAGE_ID = "serverMessageId";
    private static final String PUSH_SESSION_KEY = "sessionKey";

    private PushUtils() {
    }

    /**
     * The tokens of all push services as one JSON object keyed by service name.
     */
    public static String pushAddressToJson(Map<String, String> pnsTokens) {
        return new JSONObject(pnsTokens).toString();
    }

    /**
     * True for a push sent by the push server: it carries the server's message id and session key.
     */
    public static boolean isMfmsPush(Bundle pushData) {
        return pushData.containsKey(PUSH_SERVER_MESSAGE_ID) && pushData.containsKey(PUSH_SESSION_KEY);
    }
}
