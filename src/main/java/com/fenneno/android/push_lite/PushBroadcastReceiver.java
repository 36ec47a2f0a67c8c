/*
 * Carries push library events to the application as broadcasts. The static send methods build an
 * intent whose action is the permissions prefix followed by an event suffix, put the payload in
 * extras and deliver it only within the application's package. onReceive on the application's
 * subclass then maps the action back to one abstract callback. The senders and onReceive share the
 * extra keys, so a key renamed on one side must change on the other. onReceive matches by suffix
 * only and does not check the prefix.
 */
package com.fenneno.android.push_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the application's receiver of push events. The library broadcasts each event inside the
 * application package, under an action made of the permissions prefix and the event name (for
 * "ru.example": "ru.example.push.NEW_PUSH_MESSAGE"); the application's receiver declares these
 * actions in its intent filter.
 */
public abstract class PushBroadcastReceiver extends BroadcastReceiver {

    /**
     * Each action constant is a suffix starting with a dot; it is appended to the prefix when
     * sending and matched with endsWith when receiving.
     */
    public static final String ACTION_NEW_PUSH_MESSAGE = ".push.NEW_PUSH_MESSAGE";
    public static final String ACTION_NEW_MESSAGES = ".push.NEW_MESSAGES";
    public static final String ACTION_DEVICE_ADDRESS_UPDATED = ".push.DEVICE_ADDRESS_UPDATED";
    public static final String ACTION_DEVICE_ADDRESS_UPDATE_FAILED = ".push.DEVICE_ADDRESS_UPDATE_FAILED";
    public static final String ACTION_NEW_RECEIVER_ID = ".push.NEW_RECEIVER_ID";
    public static final String ACTION_ERROR = ".push.ERROR";

    private static final String EXTRA_PUSH_ID = "extra.push_id";
    private static final String EXTRA_ALERT = "extra.alert";
    private static final String EXTRA_DATA = "extra.data";
    private static final String EXTRA_MESSAGES = "extra.messages";
    /**
     * Shared by the four events whose payload is a single string; the action tells which event it
     * is.
     */
    private static final String EXTRA_VALUE = "extra.value";

    public static void sendNewPushMessage(Context context, String prefix, String pushId, String alertText, Bundle pushData) {
        send(context, new Intent(prefix + ACTION_NEW_PUSH_MESSAGE)
                .putExtra(EXTRA_PUSH_ID, pushId)
                .putExtra(EXTRA_ALERT, alertText)
                .putExtra(EXTRA_DATA, pushData));
    }

    public static void sendNewMessages(Context context, String prefix, List<PushMessage> messages) {
        // The list is copied into an ArrayList because putExtra needs a Serializable, and
        // onReceive reads it back with getSerializableExtra; the messages themselves must be
        // serializable for this to work.
        send(context, new Intent(prefix + ACTION_NEW_MESSAGES)
                .putExtra(EXTRA_MESSAGES, new ArrayList<>(messages)));
    }

    public static void sendDeviceAddressUpdated(Context context, String prefix, String deviceAddress) {
        send(context, new Intent(prefix + ACTION_DEVICE_ADDRESS_UPDATED).putExtra(EXTRA_VALUE, deviceAddress));
    }

    public static void sendDeviceAddressUpdateFailed(Context context, String prefix, String errorMessage) {
        send(context, new Intent(prefix + ACTION_DEVICE_ADDRESS_UPDATE_FAILED).putExtra(EXTRA_VALUE, errorMessage));
    }

    public static void sendNewReceiverId(Context context, String prefix, String receiverId) {
        send(context, new Intent(prefix + ACTION_NEW_RECEIVER_ID).putExtra(EXTRA_VALUE, receiverId));
    }

    public static void sendError(Context context, String prefix, String errorMessage) {
        send(context, new Intent(prefix + ACTION_ERROR).putExtra(EXTRA_VALUE, errorMessage));
    }

    private static void send(Context context, Intent intent) {
        // setPackage limits delivery to receivers in the application's own package, so receivers
        // in other apps are not matched.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action, or whose action matches none of the suffixes, is ignored.
        if (action == null) {
            return;
        }
        if (action.endsWith(ACTION_NEW_PUSH_MESSAGE)) {
            // A missing data bundle is replaced by an empty one, so onShortPushReceived never gets
            // a null bundle; the alert and id strings may still be null.
            Bundle data = intent.getBundleExtra(EXTRA_DATA);
            onShortPushReceived(context, intent.getStringExtra(EXTRA_ALERT), intent.getStringExtra(EXTRA_PUSH_ID),
                    data == null ? new Bundle() : data);
        } else if (action.endsWith(ACTION_NEW_MESSAGES)) {
            // Unchecked cast of the list written by sendNewMessages; a missing extra becomes an
            // empty list.
            List<PushMessage> messages = (List<PushMessage>) intent.getSerializableExtra(EXTRA_MESSAGES);
            onLongPushReceived(context, messages == null ? new ArrayList<PushMessage>() : messages);
        } else if (action.endsWith(ACTION_DEVICE_ADDRESS_UPDATED)) {
            onDeviceAddressChanged(context, intent.getStringExtra(EXTRA_VALUE));
        } else if (action.endsWith(ACTION_DEVICE_ADDRESS_UPDATE_FAILED)) {
            onDeviceAddressProblems(context, intent.getStringExtra(EXTRA_VALUE));
        } else if (action.endsWith(ACTION_NEW_RECEIVER_ID)) {
            // The receiver-id event goes to onStatusChanged, not to a method of its own name.
            onStatusChanged(context, intent.getStringExtra(EXTRA_VALUE));
        } else if (action.endsWith(ACTION_ERROR)) {
            onError(context, intent.getStringExtra(EXTRA_VALUE));
        }
    }

    /**
     * The push server gave this device a (new) address.
     */
    protected abstract void onDeviceAddressChanged(Context context, String deviceAddress);

    /**
     * Registration with the push server failed.
     */
    protected abstract void onDeviceAddressProblems(Context context, String errorMessage);

    /**
     * Receives the text of errors the library broadcasts, such as a failed message sync.
     */
    protected abstract void onError(Context context, String errorMessage);

    /**
     * Full messages fetched from the push server.
     *
     * @return true if the application has handled them
     */
    protected abstract boolean onLongPushReceived(Context context, List<PushMessage> messages);

    /**
     * A push arrived: its alert text, its id ("serverId:serverMessageId") and all its data.
     */
    protected abstract void onShortPushReceived(Context context, String alertText, String pushId, Bundle pushData);

    /**
     * The push service token the device is registered with has changed.
     */
    protected abstract void onStatusChanged(Context context, String receiverId);
}
