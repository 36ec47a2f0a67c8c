/*
 * Runs push work on an IntentService worker thread for two actions. Registration collects tokens
 * from the configured push clients and registers them with the push server unless a device address
 * exists and the stored token already matches. It then broadcasts the new address and receiver id,
 * or a failure. An incoming push is de-duplicated by serverMessageId, broadcast once per session
 * key, and may trigger a full-content fetch; it is then acknowledged to the server and to the push
 * provider. The static register and onNewPush methods build the intents, and register goes through
 * a debouncer. State is shared through the inherited configuration and pushRepo fields.
 */
package com.fenneno.android.push_lite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.utils.Debouncer;
import com.fenneno.android.push_lite.utils.Logger;
import com.fenneno.android.push_lite.utils.PushUtils;
import com.fenneno.android.push_lite.utils.Strings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PushRegistrationIntentService extends BaseIntentService {

    private static final String TAG = PushRegistrationIntentService.class.getCanonicalName();

    /**
     * Intent actions dispatched in onHandleIntent; any other action is ignored.
     */
    private static final String ACTION_REGISTER = "action.register";

    private static final String ACTION_ON_NEW_PUSH = "action.on_new_push";

    private static final String EXTRA_PNS_NAME = "extra.pns_name";

    private static final String EXTRA_INCOME_MESSAGE = "extra.income_message";

    /**
     * Keys read from the incoming push data Bundle.
     */
    private static final String PUSH_SERVER_CODE = "ps";
    private static final String PUSH_SERVER_MESSAGE_ID = "serverMessageId";
    private static final String PUSH_ALERT = "alert";
    private static final String PUSH_ONLY_SHORT_MESSAGE = "onlyPush";
    private static final String PUSH_MESSAGE_ID = "messageId";
    private static final String PUSH_SESSION_KEY = "sessionKey";

    /**
     * Assigned in onCreate, which the Service lifecycle runs before onHandleIntent, so handlers
     * can use it without a null check.
     */
    private Logger logger;

    public PushRegistrationIntentService() {
        super(TAG);
        // With redelivery on, an intent whose processing was cut short by the process being killed
        // is delivered again, so the dedupe check in processNewPush can see a repeated
        // serverMessageId.
        setIntentRedelivery(true);
    }

    /**
     * Returns the raw token when the only configured client is keyed "gcm"; otherwise it builds a
     * map from client name to token and serializes it with PushUtils.pushAddressToJson. A client
     * that throws IOException is logged and left out of the map. For example, clients "gcm" and
     * "hms" produce a two-entry map, while a lone "gcm" client that fails gives null.
     */
    private String getPushToken(Context context) {
        String pushToken = null;
        Map<String, PushClient> pushClients = configuration.getPushClients();
        PushClient client = pushClients.get("gcm");

        // A single client under any other key, or an empty client map, falls into the JSON branch.
        if (pushClients.size() == 1 && client != null) {
            try {
                pushToken = client.getToken(context);
            } catch (IOException ioException) {
                logger.e("Failed get token from FCM: " + ioException.getMessage());
            }
        } else {
            Map<String, String> pnsTokens = new HashMap<>(pushClients.size());

            for (Map.Entry<String, PushClient> clientEntry : pushClients.entrySet()) {
                try {
                    pnsTokens.put(clientEntry.getKey(), clientEntry.getValue().getToken(context));
                } catch (IOException ioException) {
                    logger.e("Failed get token from " + clientEntry.getKey() + " : " + ioException.getMessage());
                }
            }

            pushToken = PushUtils.pushAddressToJson(pnsTokens);
        }

        return pushToken;
    }

    public static void onNewPush(Context context, String pnsName, Bundle message) {
        Intent intent = new Intent(context, PushRegistrationIntentService.class);
        intent.setAction(ACTION_ON_NEW_PUSH);
        intent.putExtra(EXTRA_PNS_NAME, pnsName);
        intent.putExtra(EXTRA_INCOME_MESSAGE, message);
        // startService is the static helper used here and in register to launch this service with
        // the intent.
        startService(context, intent);
    }

    private void processNewPush(Intent intent) {
        Bundle pushData = intent.getParcelableExtra(EXTRA_INCOME_MESSAGE);
        if (pushData == null) {
            logger.d("Income push message is null, can`t process it");
            return;
        }

        // Pushes without the fields that PushUtils.isMfmsPush checks for are dropped before any
        // acknowledgement is sent.
        if (! PushUtils.isMfmsPush(pushData)) {
            logger.d("Can`t find required params in push/data");
            return;
        }

        final String serverCode = pushData.getString(PUSH_SERVER_CODE);
        String serverId = configuration.getServerId(serverCode);
        final String serverMessageId = pushData.getString(PUSH_SERVER_MESSAGE_ID);

        // A repeated serverMessageId skips the broadcast and the content fetch, but control still
        // reaches sendReceivedToServer, so duplicates are acknowledged again.
        if (pushRepo.getLocalPreferences().isPushReceived(serverMessageId)) {
            logger.d("push with same serverMessageId is already handled");
        } else {
            // The id is marked before the broadcast and the fetch, so if this run stops partway, a
            // redelivery of the same push is treated as already handled.
            pushRepo.getLocalPreferences().markPushPush(serverMessageId);

            final String sessionKey = pushData.getString(PUSH_SESSION_KEY);
            // The new-message broadcast fires once per session key, but the content fetch below
            // still runs for each new serverMessageId in that session.
            if (!pushRepo.getLocalPreferences().containsSessionKey(sessionKey)) {
                pushRepo.getLocalPreferences().addSessionKey(sessionKey);

                final String alertText = pushData.getString(PUSH_ALERT);
                logger.d("New mfms push message received: alertText = " + alertText + " with data: " + pushData);

                // Combines the two ids, for example serverId "s1" and serverMessageId "42" give
                // "s1:42".
                String pushId = serverId + ":" + serverMessageId;
                PushBroadcastReceiver.sendNewPushMessage(
                        this, configuration.getPermissionsPrefix(), pushId, alertText, pushData);
            }

            // Only the exact string "true" marks a short-only push; a missing key or any other
            // value is treated as full content and triggers MessageReceiverIntentService.
            if (pushData.containsKey(PUSH_ONLY_SHORT_MESSAGE)
                    && "true".equals(pushData.getString(PUSH_ONLY_SHORT_MESSAGE))) {
                logger.d("Message without full content");
            } else {
                logger.d("Message has full content");
                MessageReceiverIntentService.sendMessageReceived(this, sessionKey, serverId);
            }
        }

        logger.d("Sending push received (to server and cloud)");

        sendReceivedToServer(serverId, pushData,  intent.getStringExtra(EXTRA_PNS_NAME));
    }

    /**
     * The service is started from the Runnable passed to Debouncer under the TAG key with 5000 ms,
     * not at the moment register is called.
     */
    public static void register(final Context context) {
        Debouncer.getInstance().debounce(TAG, new Runnable() {
            @Override
            public void run() {
                startService(context, new Intent(context, PushRegistrationIntentService.class)
                        .setAction(ACTION_REGISTER));
            }
        }, 5000);
    }

    /**
     * Sends two independent acknowledgements: one to the push server, which needs serverMessageId,
     * and one to the named push client, which uses the messageId key.
     */
    private void sendReceivedToServer(String serverId, Bundle data, String pnsName) {
        String serverMessageId = data.getString(PUSH_SERVER_MESSAGE_ID);
        if (serverMessageId != null) {
            logger.d("Sending push received to server");
            pushRepo.getRemoteApi().markPushAsReceivedAsync(serverMessageId, serverId, pnsName);
        } else {
            logger.d("Empty serverMessageId, can`t send received to server");
        }

        if(pnsName != null){
            // The client is looked up by the same pns name that onNewPush stored in the intent.
            PushClient client =  configuration.getPushClient(pnsName);
            client.sendAck(this, data.getString(PUSH_MESSAGE_ID) );
        } else {
            logger.d("Empty serverMessageId, can`t send received to server");
        }
    }

    /**
     * A null token ends the method with no broadcast. If a stored device address exists and the
     * stored token equals the current one, registration is skipped and only a message fetch with
     * null session key and server id is requested.
     */
    private void sendRegisterToServer() {
        final String pushToken = getPushToken(getApplicationContext());
        if (pushToken == null) {
            logger.d("Current push token is null");
            return;
        } else {
            logger.d("Current push token: " + pushToken);
        }

        try {
            final DeviceAddress deviceAddress = pushRepo.getLocalPreferences().getDeviceAddress();
            if (deviceAddress != null && Strings.equals(pushRepo.getLocalPreferences().getLocalPushToken(), pushToken)) {
                logger.d("Send message received force = false, serverId = null ");

                MessageReceiverIntentService.sendMessageReceived(this, null, null);
            } else {
                RegisterPushDevice.Response response = pushRepo
                        .getRemoteApi()
                        .register(getApplicationContext(), pushToken);
            if (response.deviceAddress != null) {
                // The token is stored only after the server returns an address, so after a failure
                // the tokens differ and the next call registers again.
                pushRepo.getLocalPreferences().setLocalPushToken(pushToken);

                logger.d("Send device address updated deviceAddress = " + response.deviceAddress.deviceAddress);
                PushBroadcastReceiver.sendDeviceAddressUpdated(
                        this, configuration.getPermissionsPrefix(), response.deviceAddress.deviceAddress);

                logger.d("Send new receiver id ");

                PushBroadcastReceiver.sendNewReceiverId(this, configuration.getPermissionsPrefix(), pushToken);
            } else {
                // serviceError takes priority over systemError's code; if neither is present, the
                // failure broadcast carries a null message.
                String errorMessage = null;

                if (response.serviceError != null) {
                    errorMessage = "response.serviceError: " + response.serviceError;
                } else if (response.systemError != null && response.systemError.errorCode != null) {
                    errorMessage = "response.systemError.errorCode: " + response.systemError.errorCode;
                }
                PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                        this, configuration.getPermissionsPrefix(), errorMessage);
            }
            }
        } catch (PushServerErrorException e) {
            logger.e("Failed to complete token refresh: " + e.getMessage());
            PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                    this, configuration.getPermissionsPrefix(), "Failed to complete token refresh: " + e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here rather than in the constructor because it needs the application context.
        logger = new Logger(getApplicationContext(), TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);

        // A null intent is logged and ignored.
        if (intent == null) {
            logger.d("Incoming intent is null");
            return;
        }

        String action = intent.getAction();

        if (ACTION_REGISTER.equals(action)) {
            sendRegisterToServer();
        }  else if (ACTION_ON_NEW_PUSH.equals(action)) {
            processNewPush(intent);
        }
    }
}
