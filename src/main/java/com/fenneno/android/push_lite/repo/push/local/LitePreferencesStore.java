/*
 * Declares the local state the push code persists: received and unread message id sets, received
 * push ids, recently seen session keys, the device address, device UUID, local push token and
 * per-suffix sync tokens. PreferencesStore implements it.
 */
package com.fenneno.android.push_lite.repo.push.local;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.Set;

public interface LitePreferencesStore {

    void addReceivedMessageIds(Set<String> messageIds);

    void addSessionKey(String sessionKey);

    void addUnreadMessageIds(Set<String> messageIds);

    boolean containsSessionKey(String sessionKey);

    DeviceAddress getDeviceAddress();

    String getDeviceUuid();

    String getLocalPushToken();

    Set<String> getReceivedMessageIds();

    String getSyncToken(String path);

    Set<String> getUnreadMessageIds();

    boolean isPushReceived(String pushId);

    void markPushPush(String pushId);

    void removeReceivedMessages();

    void removeUnreadMessages();

    void setDeviceAddress(DeviceAddress deviceAddress);

    void setDeviceUuid(String deviceUuid);

    void setLocalPushToken(String localPushToken);

    /**
     * The postfix selects which of several independent sync tokens is written; getSyncToken reads
     * it back with the same suffix.
     */
    void setSyncToken(String syncToken, String postfix);
}
