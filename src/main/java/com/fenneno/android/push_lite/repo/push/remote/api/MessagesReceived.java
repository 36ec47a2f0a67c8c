/*
 * Builds the JSON body that reports which full messages reached the device. It uses the same
 * builder and body shape as the read report, posted to a different path.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for the messages received endpoint: tells the server which full messages reached the
 * device. Its response is not read.
 */
public class MessagesReceived {

    public static final class Request implements BaseRequest {
        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();

            if (deviceAddress != null) {
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }

            // Ids go under the same messageId key as the read report; a null list omits the key,
            // and an empty one sends an empty array.
            if (receivedMessageIds != null) {
                JSONArray ids = new JSONArray();
                for (String id : receivedMessageIds) {
                    ids.put(id);
                }
                jsonObject.accumulate("messageId", ids);
            }

            return jsonObject;
        }
        public final DeviceAddress deviceAddress;
        public final List<String> receivedMessageIds;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            // The list is kept by reference, so it must not change until getJson has run.
            this.receivedMessageIds = builder.receivedMessageIds;
        }

        @Override
        public String getPath() {
            return "/service/messages/received";
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private List<String> receivedMessageIds;

            /**
             * A null address leaves deviceAddress out of the body.
             */
            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder receivedMessageIds(List<String> val) {
                receivedMessageIds = val;
                return this;
            }
        }
    }
}
