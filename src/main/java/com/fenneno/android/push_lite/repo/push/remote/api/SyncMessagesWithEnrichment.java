/*
 * Builds the JSON body for one batch of message sync that also reports a location and a related
 * message id, and decodes the reply into typed messages. Request.Builder takes the device address
 * and batch size plus an optional session key, sync token, geo message id, latitude and longitude;
 * getJson writes only the ones that are set, and getPath names the enrichment endpoint.
 * Response.decode reads the error fields passed to BaseResponse, the next sync token, the
 * more-messages flag and the message list. Reply handling matches SyncMessages key for key; only
 * the request differs.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request/response pair for the message sync with enrichment (the device location and the message it concerns go with the request) endpoint: fetches, in batches, the full messages
 * of a session newer than the sync token. The response carries the next sync token and whether
 * more messages wait.
 */
public class SyncMessagesWithEnrichment {

    public static final class Response extends BaseResponse {

        /**
         * Message ids get the server id as prefix (see PushMessage).
         */
        public static Response decode(JSONObject response, String serverId) throws JSONException {
            // Keys missing from the reply leave null errors and token and a false hasMoreMessages;
            // a key present with the wrong JSON type throws JSONException out of decode.
            Builder builder = new Builder();

            if (response.has("systemError")) {
                JSONObject systemErrorJson = response.getJSONObject("systemError");
                if (systemErrorJson != null) {
                    builder.systemError(new SystemError(systemErrorJson));
                }
            }
            if (response.has("serviceError")) {
                builder.serviceError(response.getString("serviceError"));
            }
            if (response.has("syncToken")) {
                builder.syncToken(response.getString("syncToken"));
            }
            if (response.has("hasMoreMessages")) {
                builder.hasMoreMessages(response.getBoolean("hasMoreMessages"));
            }
            // Created before the messages check, so the response list exists, empty, when the key
            // is absent.
            List<PushMessage> messages = new ArrayList<>();
            if (response.has("messages")) {
                JSONArray messagesJson = response.getJSONArray("messages");
                for (int i = 0; i < messagesJson.length(); i++) {
                    // Any element that fails to decode aborts the whole reply. Ids get the server
                    // id and a colon in front: server s2 with message 7 yields s2:7.
                    messages.add(PushMessage.decode(messagesJson.getJSONObject(i), serverId));
                }
            }
            builder.messages(messages);

            return builder.build();
        }

        public final List<PushMessage> messages;
        public final String syncToken;
        public final boolean hasMoreMessages;

        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);
            // Wrapped read-only; decode holds no other reference to the underlying list, so the
            // messages cannot change after build.
            messages = Collections.unmodifiableList(builder.messages);
            syncToken = builder.syncToken;
            hasMoreMessages = builder.hasMoreMessages;
        }

        private static final class Builder {
            private SystemError systemError;
            private String serviceError;
            private List<PushMessage> messages;
            private String syncToken;
            private boolean hasMoreMessages;

            public Response build() {
                return new Response(this);
            }

            public Builder messages(List<PushMessage> val) {
                messages = val;
                return this;
            }

            public Builder syncToken(String val) {
                syncToken = val;
                return this;
            }

            public Builder hasMoreMessages(boolean val) {
                hasMoreMessages = val;
                return this;
            }

            public Builder serviceError(String val) {
                serviceError = val;
                return this;
            }

            public Builder systemError(SystemError val) {
                systemError = val;
                return this;
            }
        }
    }

    public static final class Request implements BaseRequest {
        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();

            if (deviceAddress != null) {
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }
            // Always present in the body, written as a number even when zero.
            jsonObject.accumulate("batchSize", batchSize);
            if (sessionKey != null) {
                jsonObject.accumulate("sessionKey", sessionKey);
            }
            if (syncToken != null) {
                jsonObject.accumulate("syncToken", syncToken);
            }
            // The three enrichment fields are independent: each is written only when non-null, and
            // nothing requires latitude and longitude to be set together.
            if (geoMessageId != null) {
                jsonObject.accumulate("geoMessageId", geoMessageId);
            }
            if (latitude != null) {
                // Coordinates are held as strings, so they go out as JSON strings rather than
                // numbers, in whatever format the caller gave.
                jsonObject.accumulate("latitude", latitude);
            }
            if (longitude != null) {
                jsonObject.accumulate("longitude", longitude);
            }

            return jsonObject;
        }
        public final DeviceAddress deviceAddress;
        public final int batchSize;
        public final String sessionKey;
        public final String syncToken;
        public final String geoMessageId;
        public final String latitude;
        public final String longitude;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.batchSize = builder.batchSize;
            this.sessionKey = builder.sessionKey;
            this.syncToken = builder.syncToken;
            this.geoMessageId = builder.geoMessageId;
            this.latitude = builder.latitude;
            this.longitude = builder.longitude;
        }

        @Override
        public String getPath() {
            return "/service/messages/syncWithEnrichment";
        }

        /**
         * Address and batch size are fixed in the constructor; every other field stays null, and
         * so out of the body, unless its setter is called.
         */
        public static class Builder {
            private final DeviceAddress deviceAddress;
            private final int batchSize;
            private String sessionKey;
            private String syncToken;
            private String geoMessageId;
            private String latitude;
            private String longitude;

            public Builder(DeviceAddress deviceAddress, int batchSize) {
                this.deviceAddress = deviceAddress;
                this.batchSize = batchSize;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder sessionKey(String val) {
                sessionKey = val;
                return this;
            }

            public Builder syncToken(String val) {
                syncToken = val;
                return this;
            }

            public Builder geoMessageId(String val) {
                geoMessageId = val;
                return this;
            }

            public Builder latitude(String val) {
                latitude = val;
                return this;
            }

            public Builder longitude(String val) {
                longitude = val;
                return this;
            }
        }
    }
}
