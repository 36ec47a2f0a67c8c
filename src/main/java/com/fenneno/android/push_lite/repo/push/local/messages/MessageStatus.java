package com.fenneno.android.push_lite.repo.push.local.messages;

/**
 * The message id sets the library keeps until the server has been told about them.
 */
public enum MessageStatus {
    RECEIVED,
    UNREAD
}
