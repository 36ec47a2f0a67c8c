/*
 * Handles two kinds of intent-started work on the service's worker thread: syncing full messages
 * from the push server page by page, and reporting message status. sendMessageReceived and
 * sendMessageRead build the intents, and onHandleIntent dispatches them. Both paths share the
 * library's preferences store, which holds the sync token per server, the received ids and the
 * read ids still waiting to be reported. Each run sends every id still stored, not only the
 * newest, so failed reports are retried on the next run. Fetched messages and sync errors reach
 * the application as broadcasts through PushBroadcastReceiver.
 */
package com.fenneno.android.push_lite;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessages;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage;
import com.fenneno.android.push_lite.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches full messages from the push server and reports their status (received, read), on the
 * IntentService worker thread. Ids not yet reported stay stored and go with the next report.
 */
public class MessageReceiverIntentService extends BaseIntentService {

    /**
     * The canonical class name is both the worker thread name passed to the IntentService
     * constructor and the log tag.
     */
    private static final String TAG = MessageReceiverIntentService.class.getCanonicalName();

    private static final String ACTION_MESSAGE_RECEIVED = "action.message_received";
    private static final String ACTION_MESSAGE_READ = "action.message_read";

    private static final String EXTRA_SESSION_KEY = "extra.session_key";
    private static final String EXTRA_SERVER_ID = "extra.server_id";
    private static final String EXTRA_MESSAGE_ID = "extra.message_id";

    private Logger logger;

    public MessageReceiverIntentService() {
        super(TAG);
    }

    /**
     * Syncs the messages of the session (all sessions when sessionKey is null) from the server
     * (the primary one when serverId is null).
     */
    public static void sendMessageReceived(Context context, String sessionKey, String serverId) {
        startService(context, new Intent(context, MessageReceiverIntentService.class)
                .setAction(ACTION_MESSAGE_RECEIVED)
                .putExtra(EXTRA_SESSION_KEY, sessionKey)
                .putExtra(EXTRA_SERVER_ID, serverId));
    }

    /**
     * A null messageId still starts the service; markRead then only resends ids already stored.
     */
    public static void sendMessageRead(Context context, String messageId) {
        startService(context, new Intent(context, MessageReceiverIntentService.class)
                .setAction(ACTION_MESSAGE_READ)
                .putExtra(EXTRA_MESSAGE_ID, messageId));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before any intent is handled, so logger is set before onHandleIntent uses
        // it.
        logger = new Logger(getApplicationContext(), TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);

        // A null intent is logged and dropped; an intent with any other action is ignored without
        // a log.
        if (intent == null) {
            logger.d("Incoming intent is null");
            return;
        }

        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            syncMessages(intent.getStringExtra(EXTRA_SESSION_KEY), intent.getStringExtra(EXTRA_SERVER_ID));
        } else if (ACTION_MESSAGE_READ.equals(intent.getAction())) {
            markRead(intent.getStringExtra(EXTRA_MESSAGE_ID));
        }
    }

    private void syncMessages(String sessionKey, String serverId) {
        LitePreferencesStore preferences = pushRepo.getLocalPreferences();
        List<PushMessage> messages = new ArrayList<>();
        try {
            boolean hasMore = true;
            // Each pass fetches one page starting from the token stored for this server. For
            // example, a page with 20 messages, token t2 and hasMoreMessages true stores t2 and
            // loops again. A page with no messages ends the loop even when the server says there
            // are more.
            while (hasMore) {
                String syncToken = preferences.getSyncToken(serverId);
                List<PushMessage> batch;
                String nextSyncToken;
                // The enrichment variant also sends the device location when one is known; both
                // variants yield the same page fields.
                if (configuration.isEnableMessagesEnrichment()) {
                    SyncMessagesWithEnrichment.Response response = fetchWithEnrichment(sessionKey, syncToken, serverId);
                    if (response == null || response.hasServiceError() || response.systemError != null) {
                        // A failed page stops the loop, but messages from pages already fetched
                        // are still broadcast and reported below; with a null response the text
                        // reads Sync failed: null.
                        reportError("Sync failed: " + response);
                        break;
                    }
                    batch = response.messages;
                    nextSyncToken = response.syncToken;
                    hasMore = response.hasMoreMessages;
                } else {
                    SyncMessages.Response response = pushRepo.getRemoteApi().getMessages(sessionKey, syncToken, serverId);
                    if (response == null || response.hasServiceError() || response.systemError != null) {
                        reportError("Sync failed: " + response);
                        break;
                    }
                    batch = response.messages;
                    nextSyncToken = response.syncToken;
                    hasMore = response.hasMoreMessages;
                }
                // The token is stored before the next pass reads it back, so a failure on a later
                // page does not refetch the pages already fetched.
                preferences.setSyncToken(nextSyncToken, serverId);
                messages.addAll(batch);
                // Without a new token the next request would return the same batch.
                hasMore = hasMore && nextSyncToken != null && !batch.isEmpty();
            }
        } catch (PushServerErrorException e) {
            reportError("Sync failed: " + e.getMessage());
        }

        if (!messages.isEmpty()) {
            // A set, so a message id that appears on two pages is stored once.
            Set<String> ids = new HashSet<>();
            for (PushMessage message : messages) {
                ids.add(message.messageId);
            }
            preferences.addReceivedMessageIds(ids);
            PushBroadcastReceiver.sendNewMessages(this, configuration.getPermissionsPrefix(), messages);
        }

        // Reads back the whole stored set, which includes ids left from earlier runs whose report
        // failed; even a sync that fetched nothing still retries them.
        Set<String> received = preferences.getReceivedMessageIds();
        if (received != null && !received.isEmpty()) {
            try {
                pushRepo.getRemoteApi().markMessagesAsReceived(received);
                // Reached only after the report call returns; if it throws, the ids stay stored
                // for the next sync.
                preferences.removeReceivedMessages();
            } catch (PushServerErrorException e) {
                logger.e("Failed to report received messages: " + e.getMessage());
            }
        }
    }

    private SyncMessagesWithEnrichment.Response fetchWithEnrichment(String sessionKey, String syncToken, String serverId) throws PushServerErrorException {
        String latitude = null;
        String longitude = null;
        LocationProvider locationProvider = PushController.getInstance(this).getLocationProvider();
        // With no provider or no fix, both coordinates go as null; otherwise they go as decimal
        // strings, for example 55.75 becomes "55.75".
        Location location = locationProvider == null ? null : locationProvider.getLocation();
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        return pushRepo.getRemoteApi().getMessagesWithEnrichment(sessionKey, syncToken, serverId, null, latitude, longitude);
    }

    private void markRead(String messageId) {
        LitePreferencesStore preferences = pushRepo.getLocalPreferences();
        if (messageId != null) {
            // The new id joins any ids left unsent by earlier calls, and the whole set is sent
            // together.
            preferences.addUnreadMessageIds(new HashSet<>(Collections.singleton(messageId)));
        }
        Set<String> unread = preferences.getUnreadMessageIds();
        if (unread != null && !unread.isEmpty()) {
            pushRepo.getRemoteApi().markMessagesAsRead(unread);
            // Runs after markMessagesAsRead returns, so ids are cleared only once that call has
            // gone through.
            preferences.removeUnreadMessages();
        }
    }

    private void reportError(String message) {
        logger.e(message);
        PushBroadcastReceiver.sendError(this, configuration.getPermissionsPrefix(), message);
    }
}
