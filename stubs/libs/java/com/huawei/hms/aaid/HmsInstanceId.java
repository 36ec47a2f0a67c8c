// Stand-in for HMS Core's HmsInstanceId (com.huawei.hms:push, served by no registry). A push token
// comes from the HMS Core app, which this machine does not have: getToken returns null, as the real
// service does when the token will only arrive later through HmsMessageService.onNewToken.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        return null;
    }

    @Override
    public String toString() {
        return "HmsInstanceId{" + context.getPackageName() + "}";
    }
}
