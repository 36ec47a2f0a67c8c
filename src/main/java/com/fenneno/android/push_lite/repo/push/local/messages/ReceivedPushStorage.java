/*
 * Binds MessagesStorage to the ReceivedPushSet key, so received push ids are kept under their own
 * key in the shared preferences.
 */
package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

/**
 * Store for the received pushes' IDs collection
 */
public class ReceivedPushStorage extends MessagesStorage {

    private static final String RECEIVED_PUSH_SET = "ReceivedPushSet";

    public ReceivedPushStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, RECEIVED_PUSH_SET);
    }
}
