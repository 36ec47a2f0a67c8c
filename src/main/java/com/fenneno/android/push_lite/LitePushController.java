package com.fenneno.android.push_lite;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;

/**
 * What the application calls on the push library: device identity, registration, message status
 * and sending messages to the push server's inbox.
 */
public interface LitePushController {

    String getDeviceAddress();

    String getDeviceUid();

    LocationProvider getLocationProvider();

    String getVersion();

    void init();

    void notifyMessageRead(String serverId);

    void notifyMessageUpdateNeeded();

    void resetCounterSync() throws PushServerErrorException;

    InMessageSend.Response sendMessage(String content, boolean isSystem) throws PushServerErrorException;

    void sendMessageAsync(String content, boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback);

    void setDeviceUid(String deviceUid);

    void setLocationProvider(LocationProvider locationProvider);
}
