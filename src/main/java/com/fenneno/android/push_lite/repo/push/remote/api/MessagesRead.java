/*
 * Builds the JSON body that reports read messages and decodes the server's answer into a response
 * carrying only the error fields. The request's Builder takes the device address up front and the
 * id list optionally. getJson turns whatever is set into the body posted to the path getPath
 * returns. Response.decode reads only systemError and serviceError.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request/response pair for the messages read endpoint: tells the server which messages the user
 * has read.
 */
public class MessagesRead {

    public static final class Response extends BaseResponse {

        public static Response decode(JSONObject response) throws JSONException {
            Builder builder = new Builder();

            // Both error keys are optional; a missing key leaves that field null, so an answer of
            // {} decodes to a response with no errors.
            if (response.has("systemError")) {
                JSONObject systemErrorJson = response.getJSONObject("systemError");
                if (systemErrorJson != null) {
                    builder.systemError(new SystemError(systemErrorJson));
                }
            }
            if (response.has("serviceError")) {
                // An empty serviceError string is stored, but hasServiceError still reports false
                // for it.
                builder.serviceError(response.getString("serviceError"));
            }

            return builder.build();
        }

        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);
        }

        private static final class Builder {
            private SystemError systemError;
            private String serviceError;

            public Response build() {
                return new Response(this);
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
                // On a fresh object accumulate acts like put; a null address leaves the key out.
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }

            if (readMessageIds != null) {
                JSONArray ids = new JSONArray();
                for (String id : readMessageIds) {
                    ids.put(id);
                }
                // Ids go under messageId as an array: ids a and b give {"messageId":["a","b"]}. An
                // empty list still sends an empty array, and a null list omits the key.
                jsonObject.accumulate("messageId", ids);
            }

            return jsonObject;
        }
        public final DeviceAddress deviceAddress;
        public final List<String> readMessageIds;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            // The caller's list is kept by reference, so changes made to it before getJson show up
            // in the body.
            this.readMessageIds = builder.readMessageIds;
        }

        @Override
        public String getPath() {
            return "/service/messages/read";
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private List<String> readMessageIds;

            /**
             * The address is fixed at construction and may be null, in which case it is left out
             * of the body.
             */
            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder readMessageIds(List<String> val) {
                readMessageIds = val;
                return this;
            }
        }
    }
}
