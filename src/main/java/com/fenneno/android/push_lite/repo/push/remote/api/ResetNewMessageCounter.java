/*
 * Describes the call to the resetNewMessageCounter endpoint, whose body carries only the device
 * address. A Request is built from a DeviceAddress and supplies its JSON and path. The reply goes
 * to Response.decode, which reads only the systemError and serviceError fields.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetNewMessageCounter {

    public static final class Response extends BaseResponse {

        /**
         * Only the presence of each key is checked, so a reply missing both keys decodes to a
         * Response whose two errors are null. A systemError that is present but not an object
         * throws JSONException.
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

    public static final class Request implements BaseRequest {
        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();

            // With a null address nothing is added, so the body is the empty object {}.
            if (deviceAddress != null) {
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }

            return jsonObject;
        }
        public final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
        }

        @Override
        public String getPath() {
            return "/service/messages/resetNewMessageCounter";
        }

        /**
         * The address is the builder's only input and is fixed when the builder is created, so
         * build needs no further setup.
         */
        public static class Builder {
            private final DeviceAddress deviceAddress;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }

        }

    }

}
