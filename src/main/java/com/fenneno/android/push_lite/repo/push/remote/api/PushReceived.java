/*
 * Builds the acknowledgement sent to the pushReceived endpoint and decodes its reply. A caller
 * creates a Request.Builder with a device address, optionally sets the received server message ids
 * and a pns value, and builds a Request whose getJson and getPath supply the body and path. The
 * reply JSON goes to Response.decode, which keeps only the systemError and serviceError fields.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushReceived {

    public static final class Response extends BaseResponse {

        /**
         * An absent key leaves its error null, so a reply of {} yields a Response with no errors.
         * A systemError that is not an object makes getJSONObject throw JSONException.
         */
        public static Response decode(JSONObject response) throws JSONException {
            Builder builder = new Builder();

            //system error part
            if (response.has("systemError")) {
                JSONObject systemErrorJson = response.getJSONObject("systemError");
                if (systemErrorJson != null) {
                    builder.systemError(new SystemError(systemErrorJson));
                }
            }
            if (response.has("serviceError")) {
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

            public Builder() {

            }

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

    /**
     * getJson creates a new object on every call and reads the id list as it stands at that
     * moment.
     */
    public static final class Request implements BaseRequest {
        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();

            if (deviceAddress != null) {
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }

            // A null list leaves the key out, while an empty list still writes an empty array. Ids
            // are copied in list order, so ["a","b"] is sent as ["a","b"].
            if (serverMessageIds != null) {
                JSONArray mesIds = new JSONArray();
                for (String id : serverMessageIds) {
                    mesIds.put(id);
                }
                jsonObject.accumulate("serverMessageId", mesIds);
            }

            // The pns value is sent under the key lib.
            jsonObject.accumulate("lib", pns);

            return jsonObject;
        }
        public final DeviceAddress deviceAddress;
        public final List<String> serverMessageIds;
        public final String pns;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.serverMessageIds = builder.serverMessageIds;
            this.pns = builder.pns;
        }

        @Override
        public String getPath() {
            return "/service/messages/pushReceived";
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private List<String> serverMessageIds;
            private String pns;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }

            /**
             * The ids given here are stored as serverMessageIds and sent under the singular key
             * serverMessageId.
             */
            public Builder receivedMessageIds(List<String> val) {
                serverMessageIds = val;
                return this;
            }

            public Builder pns(String val) {
                pns = val;
                return this;
            }
        }

    }

}
