/*
 * Receives Firebase Messaging callbacks and passes them to PushRegistrationIntentService. Incoming
 * messages whose sender differs from the configured FCM sender id are dropped. The rest are
 * converted from their data map to a Bundle and queued through onNewPush under the pns name "gcm".
 * A token refresh triggers the debounced re-registration.
 */
package com.fenneno.android.push_lite.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenneno.android.push_lite.PushClient;
import com.fenneno.android.push_lite.PushRegistrationIntentService;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.utils.CommonUtils;
import com.fenneno.android.push_lite.utils.Logger;

public class FcmPushService extends FirebaseMessagingService {

    private static final String TAG = FcmPushService.class.getCanonicalName();
    private Logger log;

    /**
     * Looked up from the configuration on each call rather than cached.
     */
    private PushClient getFcmPushClient() {
        return ConfigurationWrapper.getInstance(getApplicationContext()).get().getPushClient(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE);
    }

    /**
     * Created lazily because the application context is needed to build it.
     */
    private Logger getLogger() {
        if (log == null) {
            log = new Logger(getApplicationContext(), TAG);
        }
        return log;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        getLogger().d("Message received from FCM: " + remoteMessage.toString());
        getLogger().d("Sending push received (to server and FCM)");

        String from = remoteMessage.getFrom();
        String senderId = getFcmPushClient().getSenderId();
        // When no sender id is configured, the check is skipped and every message is accepted;
        // with sender "123", a message from "456" is dropped.
        if (senderId != null && !senderId.equals(from)) {
            getLogger().d("Push is send via FCM from other client: " + from);
            return;
        }

        // Handing off to the intent service moves processing onto its worker thread; only the data
        // payload is forwarded.
        PushRegistrationIntentService.onNewPush(this, FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE,
                CommonUtils.mapToBundle(remoteMessage.getData()));
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        getLogger().d("On FCM token refresh: " + token);

        // Re-registration re-reads tokens from all clients and compares them with the stored
        // token, so the token passed in here is only logged.
        PushRegistrationIntentService.register(this);
    }

}
