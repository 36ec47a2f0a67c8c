/*
 * Implements PushClient for Firebase Cloud Messaging under the pns name "gcm". The constructor
 * reads the logging switch from manifest metadata and the sender id from the string resource
 * "gcm_defaultSenderId". getToken asks FirebaseInstanceId for a token scoped to that sender.
 * sendAck sends an upstream message to that sender's gcm.googleapis.com address to mark a push as
 * processed.
 */
package com.fenneno.android.push_lite.fcm;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.fenneno.android.push_lite.PushClient;
import com.fenneno.android.push_lite.utils.CommonUtils;
import com.fenneno.android.push_lite.utils.Logger;

import java.io.IOException;
import java.util.UUID;

public class FcmPushClient extends PushClient {
    private static final String TAG = FcmPushClient.class.getCanonicalName();

    private final Logger logger;

    /**
     * This key also selects the raw-token path in PushRegistrationIntentService and is the lookup
     * key used by FcmPushService.
     */
    public final static String GOOGLE_PUSH_NOTIFICATION_SERVICE = "gcm";

    /**
     * Manifest metadata flag for logging; absent means logging off.
     */
    private static final String META_LOGS = "com.pushserver.android.logs";


    private final String fcmSenderId;

    public FcmPushClient(Context context) {
        super(context);
        Bundle bundle = CommonUtils.getMetaData(context);
        logger = new Logger(bundle.getBoolean(META_LOGS, false), TAG);
        fcmSenderId = CommonUtils.getStringResourceByName(context, "gcm_defaultSenderId");
    }

    @Override
    public String getSenderId() {
        return fcmSenderId;
    }

    @Override
    public String getToken(Context context) throws IOException {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        logger.d("Current FCM FirebaseInstanceId: " + instance);
        // Blocking call that may throw IOException; callers in this document run it on the
        // IntentService worker thread.
        return instance.getToken(fcmSenderId, "FCM");
    }

    @Override
    public String getPns() {
        return GOOGLE_PUSH_NOTIFICATION_SERVICE;
    }

    @Override
    public void sendAck(Context context, String messageId) {
        Bundle bundle = new Bundle();
        bundle.putString("processed", "true");

        logger.d("Send ack to FCM for messageId = " + messageId);
        // The upstream message id is "ack" plus the push's messageId, for example "ack123"; when
        // messageId is null, a random UUID is used so that an id is still set. The data carries
        // processed=true.
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(fcmSenderId +
                "@gcm.googleapis.com")
                .setMessageId(messageId != null ? "ack" + messageId : UUID.randomUUID().toString())
                .addData("processed", bundle.getString("processed"))
                .build());
        logger.d("Ack to FCM for messageId = " + messageId+" is sent");
    }
}
