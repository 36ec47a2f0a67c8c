package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

/**
 * Store for the ids of received messages not yet reported to the server as received.
 */
public class ReceivedMessagesStorage extends MessagesStorage {

    private static final String RECEIVED_MESSAGES_SET = "ReceivedMessagesSet";

    public ReceivedMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, RECEIVED_MESSAGES_SET);
    }
}
