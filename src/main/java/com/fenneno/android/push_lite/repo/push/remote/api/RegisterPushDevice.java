/*
 * Builds the JSON body for device registration and turns the server's JSON reply into a typed
 * response. A caller fills Request.Builder with the device object and any address kept from
 * before, then sends getJson() to getPath(); the reply goes through Response.decode, which reads
 * the error fields passed to BaseResponse and the new address. The address travels as text in
 * between: decode stores the reply's object as a string, and getJson parses that string back into
 * an object.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request/response pair for the device registration endpoint. The request carries the device
 * description and, on a repeated registration, the address given before; the response carries
 * the device's address.
 */
public class RegisterPushDevice {

    public static final class Response extends BaseResponse {

        /**
         * Every field is optional: a missing key leaves its builder value null, so a reply
         * carrying only an error still decodes. A key present with the wrong JSON type makes the
         * get call throw JSONException, which decode passes on to its caller.
         */
        public static Response decode(JSONObject response) throws JSONException {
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
            if (response.has("deviceAddress")) {
                // The object is kept as its JSON text, so it can be stored and later sent back
                // through DeviceAddress.toJson.
                builder.deviceAddress(new DeviceAddress(response.getJSONObject("deviceAddress").toString()));
            }

            return builder.build();
        }

        public final DeviceAddress deviceAddress;

        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);
            deviceAddress = builder.deviceAddress;
        }

        private static final class Builder {
            private SystemError systemError;
            private String serviceError;
            private DeviceAddress deviceAddress;

            public Response build() {
                return new Response(this);
            }

            public Builder deviceAddress(DeviceAddress val) {
                deviceAddress = val;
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
                // toJson parses the stored text again and throws JSONException if it is not a JSON
                // object; the key is left out when no earlier address was set.
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }
            jsonObject.accumulate("device", device);

            return jsonObject;
        }
        public final JSONObject device;
        public final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            this.device = builder.device;
            this.deviceAddress = builder.deviceAddress;
        }

        @Override
        public String getPath() {
            return "/service/device/register";
        }

        /**
         * The device object is required at construction and the address is optional; the private
         * Request constructor means a Request can only come from this builder.
         */
        public static class Builder {
            private final JSONObject device;
            private DeviceAddress deviceAddress;

            public Builder(JSONObject device) {
                this.device = device;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder deviceAddress(DeviceAddress val) {
                deviceAddress = val;
                return this;
            }
        }
    }
}
