/*
 * A controller that answers the library's public calls by delegating to the push repository.
 * Device uid and device address are read from and written to the repository's local preferences.
 * Server calls go through its remote API. Background work is handed to
 * PushRegistrationIntentService and MessageReceiverIntentService using the application context.
 * Two checks gate the work: registration starts only once a device uid is stored, and a message
 * refresh only once a device address exists. The location provider is kept only in this object's
 * memory.
 */
package com.fenneno.android.push_lite;

import android.content.Context;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.PushRepo;
import com.fenneno.android.push_lite.repo.push.PushRepoWrapper;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.utils.Logger;

public class InnerPushControllerImpl implements LitePushController {

    public static final String TAG = InnerPushControllerImpl.class.getName();
    protected final Context appContext;
    protected final Logger log;
    protected PushRepo pushRepo;
    protected Configuration configuration;
    private LocationProvider locationProvider;

    /**
     * The application context is kept so that the services started later do not hold on to a
     * caller's activity.
     */
    protected InnerPushControllerImpl(Context context) {

        pushRepo = PushRepoWrapper.getInstance(context).get();
        configuration = ConfigurationWrapper.getInstance(context).get();
        appContext = context.getApplicationContext();
        log = new Logger(context, TAG);
        log.d("Push controller created");
    }

    @Override
    public String getDeviceAddress() {
        log.d("Call getDeviceAddress");
        DeviceAddress da = pushRepo.getLocalPreferences().getDeviceAddress();
        // The preferences hold no address until the device is registered, so callers get null
        // until then.
        return da == null ? null : da.deviceAddress;
    }

    @Override
    public String getDeviceUid() {
        log.d("Call getDeviceUid");
        return this.pushRepo.getLocalPreferences().getDeviceUuid();
    }

    @Override
    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    @Override
    public void init() {

        log.d("Call init");

        // init does nothing until setDeviceUid has stored a uid. setDeviceUid starts registration
        // itself, so init mainly re-registers an already stored uid.
        if (pushRepo.getLocalPreferences().getDeviceUuid() == null) {
            log.d("Can`t perform init due empty deviceUuid");
            return;
        }

        log.d("start PushRegistrationIntentService.register");
        PushRegistrationIntentService.register(appContext);
    }

    @Override
    public void notifyMessageRead(String serverId) {

        log.d("Call notifyMessageRead: " + serverId);
        // The serverId is forwarded as given, with no check for a stored device address.
        MessageReceiverIntentService.sendMessageRead(appContext, serverId);
    }

    @Override
    public void notifyMessageUpdateNeeded() {

        log.d("Call notifyMessageUpdateNeeded");

        // The device address exists only after registration, so without it there is no server
        // identity to refresh messages for.
        if (pushRepo.getLocalPreferences().getDeviceAddress() == null) {
            log.d("Can`t perform notifyMessageUpdateNeeded due empty deviceAddress");
            return;
        }

        log.d("Send message received force = true, serverId = null ");
        // Passing null for both values asks the service for a general refresh rather than for one
        // message, which the log line calls a forced receive.
        MessageReceiverIntentService.sendMessageReceived(appContext, null, null);
    }

    @Override
    public void resetCounterSync() throws PushServerErrorException {

        log.d("Call resetCounterSync");
        // A synchronous call on the caller's thread that passes the stored address. Server
        // failures surface as PushServerErrorException.
        pushRepo.getRemoteApi().resetCounterSync(pushRepo.getLocalPreferences().getDeviceAddress());
    }

    @Override
    public InMessageSend.Response sendMessage(String content, boolean isSystem) throws PushServerErrorException {

        log.d("Call sendMessage: content = " + content + " isSystem =" + isSystem);
        // Blocks the caller until the remote API returns its response or throws.
        return pushRepo.getRemoteApi().sendMessage(content, isSystem);
    }

    @Override
    public void sendMessageAsync(final String content, final boolean isSystem, final RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {

        log.d("Call sendMessageAsync: content = " + content + " isSystem =" + isSystem);
        // The wrapper forwards both outcomes unchanged, so the caller's callback runs on whatever
        // thread the remote API uses.
        pushRepo.getRemoteApi().sendMessageAsync(content, isSystem, new RequestCallback<InMessageSend.Response, PushServerErrorException>() {
            @Override
            public void onError(PushServerErrorException error) {
                callback.onError(error);
            }

            @Override
            public void onResult(final InMessageSend.Response result) {
                callback.onResult(result);
            }
        });
    }

    @Override
    public void setDeviceUid(String uuid) {

        log.d("Call setDeviceUid: " + uuid);
        pushRepo.getLocalPreferences().setDeviceUuid(uuid);

        // The uid is saved first and then read back, so storing null ends here. A non-null uid
        // starts registration at once.
        if (pushRepo.getLocalPreferences().getDeviceUuid() == null) {
            log.d("Can`t perform notifyMessageUpdateNeeded due empty deviceUuid");
            return;
        }

        log.d("start PushRegistrationIntentService.register");
        PushRegistrationIntentService.register(appContext);
    }

    @Override
    public void setLocationProvider(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    @Override
    public String getVersion() {
        // A fixed version string for the library, not read from build metadata.
        return "3.1.3";
    }
}
