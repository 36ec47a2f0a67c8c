package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

/**
 * Store for the ids of messages read on the device whose read status the server does not know yet.
 */
public class UnreadMessagesStorage extends MessagesStorage {

    private static final String UNREAD_MESSAGES_SET = "UnreadMessagesSet";

    public UnreadMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, UNREAD_MESSAGES_SET);
    }
}
