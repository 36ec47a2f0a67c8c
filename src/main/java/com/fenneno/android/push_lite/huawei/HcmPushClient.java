/*
 * Provides the HMS push channel behind the shared PushClient contract. The constructor reads a
 * logging flag from app meta-data and the app and client ids from the AGConnect config. getToken
 * asks HmsInstanceId for a token and falls back to the one HcmPushService last stored. sendAck
 * posts an upstream message through HmsMessaging, and getPns gives the key that tags this channel.
 */
package com.fenneno.android.push_lite.huawei;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;
import com.fenneno.android.push_lite.PushClient;
import com.fenneno.android.push_lite.utils.CommonUtils;
import com.fenneno.android.push_lite.utils.Logger;

import com.huawei.agconnect.config.AGConnectServicesConfig;

import java.io.IOException;

/**
 * Класс для регистрации и получения push с помощью Huawei payloads
 */
public class HcmPushClient extends PushClient {

    /**
     * Shared with HcmPushService, which passes it to onNewPush, so received pushes and this client
     * use the same key.
     */
    static final String HUAWEI_PUSH_NOTIFICATION_SERVICE = "hcm";
    private static final String TAG = HcmPushClient.class.getCanonicalName();
    private static final String META_LOGS = "com.pushserver.android.logs";
    private final String hcmAppId;
    private final String hcmSenderId;
    private final Logger logger;

    public HcmPushClient(Context context) {
        super(context);
        Bundle metaData = CommonUtils.getMetaData(context);
        logger = new Logger(metaData.getBoolean(META_LOGS, false), TAG);

        AGConnectServicesConfig transactionsMapper = AGConnectServicesConfig.fromContext(context);
        // Both ids are read once here; hcmAppId feeds every token request and hcmSenderId is what
        // getSenderId returns.
        hcmAppId = transactionsMapper.getString("client/app_id");
        hcmSenderId = transactionsMapper.getString("client/client_id");
    }

    /**
     * ApiException is rethrown as IOException so callers only handle the IOException that getToken
     * declares.
     */
    private String getTokenFromHcm(Context context) throws IOException {
        HmsInstanceId hms = HmsInstanceId.getInstance(context);
        logger.d("Current HCM HmsInstanceId: " + hms);
        try {
            return hms.getToken(hcmAppId, "HCM");
        } catch (ApiException e) {
            throw new IOException(e.getCause());
        }
    }

    @Override
    public String getSenderId() {
        return hcmSenderId;
    }

    @Override
    public String getToken(Context context) throws IOException {
        String token = getTokenFromHcm(context);
        // A null or empty token from HMS falls back to the token last given to
        // HcmPushService.onNewToken, or to an empty string if none came yet, so this method never
        // returns null.
        if (TextUtils.isEmpty(token)) {
            token = HcmPushService.pushToken != null ? HcmPushService.pushToken : "";
        }
        return token;
    }

    @Override
    public void sendAck(Context context, String messageId) {
        HmsMessaging hms = HmsMessaging.getInstance(context);

        logger.d("send ack HmsInstanceId: " + hms + " messageId: " + messageId);

        // Any failure is caught and only logged, so the caller never learns whether the
        // acknowledgement went out.
        try {
            hms.send(new RemoteMessage.Builder("push.hcm.upstream")
                    .setMessageId(messageId)
                    .addData("hcm", "hcm")
                    .build());
            logger.e("Send ack success: messageId: " + messageId);
        } catch (Exception e) {
            logger.e("Send ack failed: messageId: " + messageId + " exception: " + e.getMessage());
        }
    }

    @Override
    public String getPns() {
        return HUAWEI_PUSH_NOTIFICATION_SERVICE;
    }
}
