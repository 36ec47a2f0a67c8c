// Stand-in for HMS Core's HmsMessageService (com.huawei.hms:push, served by no registry): the
// service that push messages, new tokens and upstream send results are delivered to. The base
// implementations do nothing; subclasses override what they handle.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
