/*
 * Declares the remote calls of the push client: registering a device, syncing messages with or
 * without location data, acknowledging messages as read or received, resetting the new-message
 * counter, and sending messages. Sending comes in a blocking form and a callback-based form. Most
 * methods declare PushServerErrorException for failures. markMessagesAsRead, sendMessageAsync and
 * markPushAsReceivedAsync declare none, so their failures cannot reach the caller as that checked
 * exception.
 */
package com.fenneno.android.push_lite.repo.push.remote;

import android.content.Context;

import com.fenneno.android.push_lite.RequestCallback;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;
import com.fenneno.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessages;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;
import java.util.Set;

public interface LitePushApi {
    RegisterPushDevice.Response register(Context context, String pnsToken) throws PushServerErrorException;

    SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId) throws PushServerErrorException;

    SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId, String geoMessageId, String latitude, String longitude) throws PushServerErrorException;

    /**
     * Unlike markMessagesAsReceived, this declares no checked exception, so callers cannot catch
     * server failures from it.
     */
    List<String> markMessagesAsRead(Set<String> listOfMessageId);

    List<String> markMessagesAsReceived(Set<String> listOfMessageId) throws PushServerErrorException;

    void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException;

    InMessageSend.Response sendMessage(String content, Boolean isSystem) throws PushServerErrorException;

    void sendMessageAsync(String content, Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback);

    void markPushAsReceivedAsync(String serverMessageId, String serverId, String pnsName);
}
