// Stand-in for HMS Core's HmsMessaging (com.huawei.hms:push, served by no registry). Upstream
// messages go through the HMS Core app, which this machine does not have, so send fails with an
// exception.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context;
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void send(RemoteMessage message) {
        throw new UnsupportedOperationException("HMS Core is not available: message "
                + message.getMessageId() + " to " + message.getTo() + " not sent");
    }

    @Override
    public String toString() {
        return "HmsMessaging{" + context.getPackageName() + "}";
    }
}
