/*
 * Implements the push API by building request objects, sending them through a PushNetworkManager,
 * and decoding the JSON replies into response objects. The server URL is looked up in the
 * configuration by server id. Most calls first take the device address from the preferences store
 * through checkGetDeviceAddress, so they fail with DEVICE_ADDRESS_INVALID until an address is
 * stored; register stores the address the server returns. IO and JSON failures are logged and
 * rethrown as PushServerErrorException, except in markMessagesAsRead, which logs them and carries
 * on. The async variants wrap the work in a PushNetworkManager.AsyncJob and queue it on the same
 * manager.
 */
package com.fenneno.android.push_lite.repo.push.remote;

import android.content.Context;

import com.fenneno.android.push_lite.RequestCallback;
import com.fenneno.android.push_lite.exception.PushDeviceException;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.config.LiteConfiguration;
import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.api.BaseResponse;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;
import com.fenneno.android.push_lite.repo.push.remote.api.MessagesRead;
import com.fenneno.android.push_lite.repo.push.remote.api.MessagesReceived;
import com.fenneno.android.push_lite.repo.push.remote.api.PushReceived;
import com.fenneno.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.fenneno.android.push_lite.repo.push.remote.api.ResetNewMessageCounter;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessages;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.PushDeviceBuilder;
import com.fenneno.android.push_lite.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LitePushApiImpl implements LitePushApi {

    /**
     * Fixed value passed to both sync request builders with the device address.
     */
    private static final int BATCH_SIZE = 100;

    protected final Context context;
    protected final Logger log;
    protected final PushNetworkManager networkManager;
    private final LitePreferencesStore preferencesStore;
    /**
     * Read once from ConfigurationWrapper in the constructor and not reassigned anywhere in this
     * class.
     */
    private LiteConfiguration configuration;

    public LitePushApiImpl(Context context, LitePreferencesStore preferencesStore) {
        configuration = ConfigurationWrapper.getInstance(context).get();
        this.preferencesStore = preferencesStore;
        this.networkManager = new PushNetworkManager(context, this.preferencesStore);
        // Only the application context is kept in the field; the network manager and logger are
        // built from the context exactly as passed in.
        this.context = context.getApplicationContext();
        this.log = new Logger(context, getClass().getCanonicalName());
    }

    /**
     * Returns the stored device address, or logs and throws
     * PushServerErrorException("DEVICE_ADDRESS_INVALID") when none is stored; every address-bound
     * request calls this first.
     */
    protected DeviceAddress checkGetDeviceAddress() throws PushServerErrorException {
        DeviceAddress deviceAddress = preferencesStore.getDeviceAddress();
        if (deviceAddress == null) {
            log.e("Empty deviceAddress");
            throw new PushServerErrorException("DEVICE_ADDRESS_INVALID");
        }
        return deviceAddress;
    }

    @Override
    public SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId) throws PushServerErrorException {
        log.d("Call getMessages sessionKey = " + sessionKey
                + ", syncToken = " + syncToken
                + ", serverId = " + serverId
        );

        SyncMessages.Response response = null;
        try {
            // A missing device address throws here, before any network traffic. It passes straight
            // through because the catch below covers only IOException and JSONException.
            JSONObject responseJson = networkManager.sendRequest(new SyncMessages.Request.Builder(checkGetDeviceAddress(), BATCH_SIZE)
                    .sessionKey(sessionKey)
                    .syncToken(syncToken)
                    .build(),
                    configuration.getServerUrlByCode(serverId)
            );
            if (responseJson != null) {
                response = SyncMessages.Response.decode(responseJson, serverId);
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
        return response;
    }

    @Override
    public SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId, String geoMessageId, String latitude, String longitude) throws PushServerErrorException {
        log.d("Call getMessagesWithEnrichment sessionKey = " + sessionKey
                + ", syncToken = " + syncToken
                + ", serverId = " + serverId
                + ", geoMessageId = " + geoMessageId
                + ", latitude = " + latitude
                + ", longitude = " + longitude
        );

        SyncMessagesWithEnrichment.Response response = null;
        try {
            JSONObject responseJson = networkManager.sendRequest(new SyncMessagesWithEnrichment.Request.Builder(checkGetDeviceAddress(), BATCH_SIZE)
                            .sessionKey(sessionKey)
                            .syncToken(syncToken)
                            .geoMessageId(geoMessageId)
                            .latitude(latitude)
                            .longitude(longitude)
                            .build(),
                    configuration.getServerUrlByCode(serverId)
            );
            if (responseJson != null) {
                response = SyncMessagesWithEnrichment.Response.decode(responseJson, serverId);
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
        return response;
    }

    @Override
    public List<String> markMessagesAsRead(Set<String> listOfMessageId) {
        log.d("Call markMessagesAsRead readSet: " + listOfMessageId);

        Map<String, List<String>> messagesPerServerId = new HashMap<>();

        if (configuration.getServerList() != null) {
            for (String messageId : listOfMessageId) {
                // Ids have the form serverId:messageId. For example, "s1:42" splits to the prefix
                // "s1" and is stored as "42" in the list under key "s1". Ids whose prefix fails
                // isServerIdValid are left out of every request, yet they still appear in the
                // returned list.
                String[] slittedMessageIds = messageId.split(":");
                if (configuration.isServerIdValid(slittedMessageIds[0])) {
                    List<String> messagesList = messagesPerServerId.containsKey(slittedMessageIds[0]) ? messagesPerServerId.get(slittedMessageIds[0]) : new ArrayList<>();
                    messagesList.add(messageId.replace(slittedMessageIds[0] + ":", ""));
                    messagesPerServerId.put(slittedMessageIds[0], messagesList);
                }
            }
        } else {
            // Without a server list, every id is sent unchanged under the literal key "null", and
            // that key is what getServerUrlByCode receives.
            messagesPerServerId.put("null", new ArrayList<>(listOfMessageId));
        }


        // Depending on how many keys(serverIds) are there generate 1+ request
        for (String serverId : messagesPerServerId.keySet()) {
            // Each server's request stands alone. A failure, including a missing device address,
            // is logged and the loop goes on to the next server.
            try {
                JSONObject responseJson = networkManager.sendRequest(new MessagesRead.Request.Builder(checkGetDeviceAddress())
                                .readMessageIds(messagesPerServerId.get(serverId))
                                .build(),
                        configuration.getServerUrlByCode(serverId)
                );
                if (responseJson != null) {
                    // The decoded response is thrown away. Decoding can still throw JSONException,
                    // which is logged like a send failure.
                    MessagesRead.Response.decode(responseJson);
                }
            } catch (IOException | JSONException | PushServerErrorException e) {
                log.e(e.getMessage());
            }
        }

        log.d("Finish markMessagesAsRead");
        return new ArrayList<>(listOfMessageId);
    }

    @Override
    public List<String> markMessagesAsReceived(Set<String> listOfMessageId) throws PushServerErrorException {
        log.d("Call markMessagesAsReceived receivedSet: " + listOfMessageId);
        Map<String, List<String>> messagesPerServerId = new HashMap<>();

        if (configuration.getServerList() != null) {
            for (String messageId : listOfMessageId) {
                String[] slittedMessageIds = messageId.split(":");
                if (configuration.isServerIdValid(slittedMessageIds[0])) {
                    List<String> messagesList = messagesPerServerId.containsKey(slittedMessageIds[0]) ? messagesPerServerId.get(slittedMessageIds[0]) : new ArrayList<>();
                    messagesList.add(messageId.replace(slittedMessageIds[0] + ":", ""));
                    messagesPerServerId.put(slittedMessageIds[0], messagesList);
                }
            }
        } else {
            messagesPerServerId.put("null", new ArrayList<>(listOfMessageId));
        }

        // Depending on how many keys(serverIds) are there generate 1+ request
        for (String serverId : messagesPerServerId.keySet()) {
            try {
                // A missing device address throws PushServerErrorException from inside this call;
                // it is not caught here and leaves the loop immediately.
                networkManager.sendRequest(new MessagesReceived.Request.Builder(checkGetDeviceAddress())
                        .receivedMessageIds(messagesPerServerId.get(serverId))
                        .build(),
                        configuration.getServerUrlByCode(serverId)
                );
            } catch (IOException | JSONException e) {
                log.e(e.getMessage());
                throw new PushServerErrorException(e.getMessage());
            }
        }
        log.d("Finish markMessagesAsReceived");
        return new ArrayList<>(listOfMessageId);
    }

    @Override
    public void markPushAsReceivedAsync(String serverMessageId, String serverId, String pnsName) {
        log.d("Call markPushAsReceivedAsync for serverMessageId: " + serverMessageId + " serverId: " + serverId + " pns: " + pnsName);
        PushNetworkManager.AsyncJob<Void> job = new PushNetworkManager.AsyncJob<Void>(context) {
            @Override
            protected Void makeRequest() throws PushServerErrorException {
                List<String> receivedList = new ArrayList<>();
                receivedList.add(serverMessageId);
                try {
                    networkManager.sendRequest(new PushReceived.Request.Builder(checkGetDeviceAddress())
                            .receivedMessageIds(receivedList)
                            .pns(pnsName)
                            .build(),
                            configuration.getServerUrlByCode(serverId)
                    );
                } catch (IOException | JSONException e) {
                    log.e(e.getMessage());
                    throw new PushServerErrorException(e.getMessage());
                }
                return null;
            }
        };
        networkManager.sendRequestAsync(job);
    }

    @Override
    public RegisterPushDevice.Response register(Context context, String pnsToken) throws PushServerErrorException {
        log.d("Call register");

        DeviceAddress deviceAddress = preferencesStore.getDeviceAddress();
        RegisterPushDevice.Response registerResponse = null;
        try {
            // Uses the one-argument sendRequest overload, with no server URL from the
            // configuration, unlike the sync and acknowledgement calls.
            JSONObject responseJson = networkManager.sendRequest(new RegisterPushDevice.Request.Builder(new PushDeviceBuilder(context)
                            .buildPushDeviceInfo(context, pnsToken, preferencesStore.getDeviceUuid(), configuration.getProviderUid()))
                            .deviceAddress(deviceAddress)
                            .build()
            );

            if (responseJson != null) {
                registerResponse = RegisterPushDevice.Response.decode(responseJson);
                // The service error is checked before the system error, and either one throws
                // before any address is stored. These exceptions escape unlogged, because the
                // catch lists only IOException, JSONException and PushDeviceException.
                if (registerResponse.hasServiceError()) {
                    throw new PushServerErrorException(registerResponse.serviceError);
                } else if (registerResponse.systemError != null) {
                    throw new PushServerErrorException(registerResponse.systemError.toString());
                }

                DeviceAddress deviceAddressResponse = registerResponse.deviceAddress;
                // A reply without an address leaves the stored one unchanged.
                if (deviceAddressResponse != null) {
                    preferencesStore.setDeviceAddress(deviceAddressResponse);
                }
            }
        } catch (IOException | JSONException | PushDeviceException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }

        // Null when the manager returned no JSON, in which case nothing was stored.
        return registerResponse;
    }

    @Override
    public void resetCounterSync(DeviceAddress deviceAddressParam) throws PushServerErrorException {
        log.d("Call resetCounterSync");
        try {
            JSONObject responseJson = networkManager.sendRequest(new ResetNewMessageCounter.Request.Builder(deviceAddressParam).build());
            if (responseJson != null) {
                BaseResponse response = ResetNewMessageCounter.Response.decode(responseJson);
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                } else if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public InMessageSend.Response sendMessage(String content, Boolean isSystem) throws PushServerErrorException {
        log.d("Call sendMessage content = " + content + " isSystem = " + isSystem);
        // Built outside the try block, so a missing device address throws straight to the caller
        // without being logged here.
        InMessageSend.Request request = new InMessageSend.Request.Builder(checkGetDeviceAddress(), content).systemType(isSystem).build();
        InMessageSend.Response response = null;
        try {
            JSONObject responseJson = networkManager.sendRequest(request);
            if (responseJson != null) {
                response = InMessageSend.Response.decode(responseJson);

                // The whole response is logged before the error checks, so failed replies are
                // logged as well.
                log.d("response: " + response.toString());

                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                } else if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
        return response;
    }

    @Override
    public void sendMessageAsync(String content, Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
        log.d("Call sendMessageAsync content = " + content + " isSystem = " + isSystem);
        PushNetworkManager.AsyncJob<InMessageSend.Response> job = new PushNetworkManager.AsyncJob<InMessageSend.Response>(context) {
            @Override
            protected InMessageSend.Response makeRequest() throws PushServerErrorException {
                return sendMessage(content, isSystem);
            }
        };
        // The callback is attached before the job is queued, so the job already holds it when the
        // manager runs it.
        job.setCallback(callback);
        networkManager.sendRequestAsync(job);
    }
}
