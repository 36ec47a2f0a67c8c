/*
 * Exposes the push library through a single process-wide object that forwards every
 * LitePushController call, unchanged, to an InnerPushControllerImpl built from the context of the
 * first getInstance call. Callers never reach the implementation directly, so the facade is the
 * only holder of it. Exceptions and callbacks pass straight through to the caller.
 */
package com.fenneno.android.push_lite;

import android.content.Context;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;

public class PushController implements LitePushController {
    /**
     * Created lazily by getInstance and never cleared, so it lives as long as the class stays
     * loaded.
     */
    private static PushController INSTANCE;

    /**
     * The real implementation; every override below delegates to it.
     */
    private LitePushController pushController;

    private PushController(Context context) {
        // The constructor is private, so getInstance is the only path here and builds the delegate
        // once.
        this.pushController = new InnerPushControllerImpl(context);
    }

    /**
     * Synchronized so that two threads making the first call cannot build two delegates; the
     * context matters only on that first call and later arguments are ignored.
     */
    public static synchronized PushController getInstance(Context context) {
        if (INSTANCE == null)
            INSTANCE = new PushController(context);
        return INSTANCE;
    }

    @Override
    public String getDeviceAddress() {
        return pushController.getDeviceAddress();
    }

    @Override
    public String getDeviceUid() {
        return pushController.getDeviceUid();
    }

    @Override
    public LocationProvider getLocationProvider() {
        return pushController.getLocationProvider();
    }

    @Override
    public String getVersion() {
        return pushController.getVersion();
    }

    @Override
    public void init() {
        pushController.init();
    }

    @Override
    public void notifyMessageRead(String recoveryMessageId) {
        pushController.notifyMessageRead(recoveryMessageId);
    }

    @Override
    public void notifyMessageUpdateNeeded() {
        pushController.notifyMessageUpdateNeeded();
    }

    @Override
    public void resetCounterSync() throws PushServerErrorException {
        // PushServerErrorException from the delegate is rethrown to the caller as is.
        pushController.resetCounterSync();
    }

    @Override
    public InMessageSend.Response sendMessage(final String message, final boolean sendLocation) throws PushServerErrorException {
        // Synchronous variant: it returns the server response directly and throws on server error,
        // so it should not run on a thread that must stay responsive.
        return pushController.sendMessage(message, sendLocation);
    }

    @Override
    public void sendMessageAsync(final String message,
                                 final boolean sendLocation,
                                 final RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
        // Asynchronous variant: results and PushServerErrorException reach the caller through the
        // callback, not as a return value or throw.
        pushController.sendMessageAsync(message, sendLocation, callback);
    }

    @Override
    public void setDeviceUid(String deviceUid) {
        pushController.setDeviceUid(deviceUid);
    }

    @Override
    public void setLocationProvider(LocationProvider locationProvider) {
        pushController.setLocationProvider(locationProvider);
    }
}
