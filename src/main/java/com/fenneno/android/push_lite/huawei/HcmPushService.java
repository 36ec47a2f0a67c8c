/*
 * Receives HMS push events. Each incoming message has its data string turned into a Bundle and
 * handed to PushRegistrationIntentService.onNewPush under the "hcm" key. A token refresh triggers
 * re-registration and is kept in pushToken for HcmPushClient to read, while send results are only
 * logged.
 */
package com.fenneno.android.push_lite.huawei;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.fenneno.android.push_lite.PushRegistrationIntentService;
import com.fenneno.android.push_lite.utils.CommonUtils;
import com.fenneno.android.push_lite.utils.Logger;

/**
 * Класс для регистрации в Huawei и получения всех пришедших push
 */
public class HcmPushService extends HmsMessageService {

    private static final String TAG = HcmPushService.class.getCanonicalName();

    /**
     * Static so that HcmPushClient can read it as its fallback token; null until the first
     * onNewToken call in this process.
     */
    static String pushToken = null;

    private Logger log;

    /**
     * Built on first use rather than in a field initializer, which would run before the service
     * has an application context.
     */
    private Logger getLogger() {
        if (log == null) {
            log = new Logger(getApplicationContext(), TAG);
        }

        return log;
    }

    private Bundle parseRemoteMessage(RemoteMessage message) {
        // чтение стандартного payload
        Bundle bundle = CommonUtils.jsonStringToBundle(message.getData());

        // чтение base64 payload
        if (bundle.size() == 0) {
            // An empty Bundle from the plain JSON reading is taken to mean the data is
            // base64-encoded JSON, so the same string is read again that way.
            bundle = CommonUtils.base64JsonStringToBundle(message.getData());
        }

        return bundle;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        getLogger().d("Message received from HCM: " + message.toString());

        // отправка на свой сервер

        getLogger().d("Sending push received (to server and HCM)");

        PushRegistrationIntentService.onNewPush(
                this,
                HcmPushClient.HUAWEI_PUSH_NOTIFICATION_SERVICE,
                parseRemoteMessage(message));
    }

    @Override
    public void onSendError(String s, Exception e) {
        getLogger().d("onSendError : s= " + s + " e = " + e.getMessage());
    }

    @Override
    public void onMessageSent(String s) {
        getLogger().d("onMessageSent : s= " + s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        getLogger().d("On HCM token refresh: " + s);
        // Registration is repeated only when the token differs from the stored one, which includes
        // the first token seen; the new token is stored afterwards in either case.
        if (pushToken == null || !pushToken.equals(s)) {
            // повторная регистрация при смене токена
            PushRegistrationIntentService.register(this);
        }
        pushToken = s;
    }
}
