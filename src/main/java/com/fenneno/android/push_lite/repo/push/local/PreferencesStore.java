/*
 * Persists push client state in a private SharedPreferences file named after this class. Scalar
 * values such as the device address, UUID, registration id and sync tokens sit under fixed keys.
 * Message and push id sets go through MessagesStorage subclasses that share the same preferences,
 * each under its own key. Session keys live only in memory, in the process-wide SessionKeyCache.
 * The device address is also memoized in a field after its first read or write.
 */
package com.fenneno.android.push_lite.repo.push.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.push.local.messages.MessageStatus;
import com.fenneno.android.push_lite.repo.push.local.messages.MessagesStorage;
import com.fenneno.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage;
import com.fenneno.android.push_lite.repo.push.local.messages.ReceivedPushStorage;
import com.fenneno.android.push_lite.repo.push.local.messages.UnreadMessagesStorage;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.utils.DeviceUidGenerator;
import com.fenneno.android.push_lite.utils.Logger;

import java.util.HashSet;
import java.util.Set;

public class PreferencesStore implements LitePreferencesStore {

    private static final String TAG = PreferencesStore.class.getCanonicalName();

    private static final String PREFERENCE_REGISTRATION_ID = "pref.registration.id";

    private static final String PREFERENCE_DEVICE_ADDRESS = "pref.device.address";

    private static final String PREFERENCE_DEVICE_UUID = "pref.device.uuid";

    private static final String PREFERENCE_SYNC_TOKEN = "com.pushserver.android.syncToken";

    private final UnreadMessagesStorage unreadMessagesStorage;
    private final ReceivedMessagesStorage receivedMessagesStorage;
    private final ReceivedPushStorage receivedPushStorage;
    // Cache for the most recent session keys
    private final SessionKeyCache sessionKeyCache;
    /**
     * Null unless the configuration uses the default device UID; without it getDeviceUuid never
     * generates a value.
     */
    private final DeviceUidGenerator deviceUidGenerator;
    private final Logger logger;
    protected final SharedPreferences sharedPreferences;
    private Configuration configuration;
    /**
     * Filled lazily from preferences by getDeviceAddress or directly by setDeviceAddress.
     */
    private DeviceAddress deviceAddress;
    private String currentRegistrationId;

    /**
     * Create new local storage
     *
     * @param context context
     */
    public PreferencesStore(Context context) {
        // Read once here, so the choice of UUID generator is fixed for this instance's lifetime.
        this.configuration = ConfigurationWrapper.getInstance(context).get();

        this.sharedPreferences = context.getSharedPreferences(
                PreferencesStore.class.getName(),
                Context.MODE_PRIVATE);

        this.logger = new Logger(context, TAG);

        this.deviceUidGenerator = configuration.isUsingDefaultDeviceUID() ?
                new DeviceUidGenerator(context) :
                null;

        this.unreadMessagesStorage = new UnreadMessagesStorage(sharedPreferences);
        this.receivedMessagesStorage = new ReceivedMessagesStorage(sharedPreferences);
        this.receivedPushStorage = new ReceivedPushStorage(sharedPreferences);
        // A singleton created with size 100, shared by every PreferencesStore in the process; its
        // keys are not written to preferences and so do not survive a restart.
        this.sessionKeyCache = SessionKeyCache.getInstance();
    }

    /**
     * Only UNREAD and RECEIVED map to storage; any other status yields null, which every caller
     * here checks.
     */
    private MessagesStorage getMessageStorage(MessageStatus status) {
        switch (status) {
            case UNREAD:
                return unreadMessagesStorage;
            case RECEIVED:
                return receivedMessagesStorage;
            default:
                return null;
        }
    }

    /**
     * Adds received message's ids to the set of message's ids that have already been received
     *
     * @param ids set of message ids
     */
    @Override
    public void addReceivedMessageIds(Set<String> ids) {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.RECEIVED);

        if (messagesStorage != null) {
            // addMessageIds merges the stored ids into the caller's set, so the passed set is
            // modified and must be mutable.
            messagesStorage.addMessageIds(ids);
        }
    }

    /**
     * Adds session key to the cache
     *
     * @param key session key
     */
    @Override
    public void addSessionKey(String key) {
        sessionKeyCache.add(key);
    }

    /**
     * Adds unread message's ids to the set of unread message's ids
     *
     * @param ids set of message ids
     */
    @Override
    public void addUnreadMessageIds(Set<String> ids) {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.UNREAD);

        if (messagesStorage != null) {
            messagesStorage.addMessageIds(ids);
        }
    }

    @Override
    public boolean containsSessionKey(String key) {
        return sessionKeyCache.contains(key);
    }

    @Override
    public DeviceAddress getDeviceAddress() {
        // Once loaded, the cached value is returned without rereading preferences.
        if (deviceAddress == null) {
            String deviceAddressStr = sharedPreferences.getString(PREFERENCE_DEVICE_ADDRESS, null);
            if (deviceAddressStr != null) {
                deviceAddress = new DeviceAddress(deviceAddressStr);
            }
        }

        return deviceAddress;
    }

    @Override
    public String getDeviceUuid() {
        // A stored value always wins. If none is stored and a generator exists, one is generated,
        // saved and returned, and later calls read it back. Without a generator the result is null
        // until setDeviceUuid is called.
        String deviceUuid = sharedPreferences.getString(PREFERENCE_DEVICE_UUID, null);

        if (deviceUuid == null && deviceUidGenerator != null) {
            // Generate and store
            deviceUuid = deviceUidGenerator.getDeviceUid();
            sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUuid).apply();
            logger.d("Generated deviceUid : " + deviceUuid);
        }

        return deviceUuid;
    }

    @Override
    public String getLocalPushToken() {
        if (currentRegistrationId == null) {
            currentRegistrationId = sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
        }

        return sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
    }

    @Override
    public Set<String> getReceivedMessageIds() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.RECEIVED);

        return messagesStorage == null ? null : messagesStorage.getMessageIds();
    }

    @Override
    public String getSyncToken(String postfix) {
        // A null postfix gives the bare prefix key; postfix "abc" gives the prefix followed by
        // "abc".
        String key = PREFERENCE_SYNC_TOKEN + (postfix == null ? "" : postfix);

        // A missing token reads back as the string "null", which is also what setSyncToken stores
        // for a null token, so the two cases look the same to callers.
        return sharedPreferences.getString(key, "null");
    }

    @Override
    public Set<String> getUnreadMessageIds() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.UNREAD);

        return messagesStorage == null ? null : messagesStorage.getMessageIds();
    }

    /**
     * Returns true if push has been received
     */
    @Override
    public boolean isPushReceived(String pushId) {
        // A null id counts as already received, consistent with markPushPush ignoring null ids.
        return pushId == null || receivedPushStorage.getMessageIds().contains(pushId);
    }

    /**
     * Adds received push's ids to the set of pushes' ids that have already been received
     *
     * @param pushId push id
     */
    @Override
    public void markPushPush(String pushId) {
        if (pushId != null) {
            // A fresh mutable set is passed because addMessageIds merges into its argument.
            Set<String> set = new HashSet<>(1);
            set.add(pushId);
            receivedPushStorage.addMessageIds(set);
        }
    }

    @Override
    public void removeReceivedMessages() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.RECEIVED);

        if (messagesStorage != null) {
            messagesStorage.clearMessageIds();
        }
    }

    @Override
    public void removeUnreadMessages() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.UNREAD);

        if (messagesStorage != null) {
            messagesStorage.clearMessageIds();
        }
    }

    @Override
    public void setDeviceAddress(DeviceAddress deviceAddress) {
        this.deviceAddress = deviceAddress;
        // Only the address string is stored; getDeviceAddress rebuilds the object from it through
        // the String constructor.
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_ADDRESS, deviceAddress.deviceAddress).apply();
        logger.d("Save device address: " + deviceAddress.deviceAddress);
    }

    @Override
    public void setDeviceUuid(String deviceUuid) {
        logger.d("Manually set deviceUid : " + deviceUuid);
        // Overrides any generated value. Passing null removes the key, so the next getDeviceUuid
        // may generate a new UUID.
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUuid).apply();
    }

    @Override
    public void setLocalPushToken(String registrationId) {
        // commit writes synchronously, and the field and log are updated only if the write
        // succeeded.
        if (sharedPreferences.edit().putString(PREFERENCE_REGISTRATION_ID, registrationId).commit()) {
            currentRegistrationId = registrationId;
            logger.d("Save device push address " + registrationId);
        }
    }

    @Override
    public void setSyncToken(String syncToken, String postfix) {
        String key = PREFERENCE_SYNC_TOKEN + (postfix == null ? "" : postfix);

        // A null token is stored as the string "null" rather than removing the key.
        sharedPreferences.edit().putString(key, syncToken == null ? "null" : syncToken).apply();
    }
}
