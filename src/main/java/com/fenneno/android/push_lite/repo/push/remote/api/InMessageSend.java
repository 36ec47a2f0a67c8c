/*
 * Pairs the request and reply for sending a message through the inbox send endpoint. A caller
 * builds a Request from a device address and content, optionally sets systemType, and then uses
 * its getJson and getPath for the body and path. The reply JSON goes to Response.decode, which
 * fills a private Builder and returns a Response holding the two error fields plus the message id
 * and send time.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public class InMessageSend {

    public static final class Response extends BaseResponse {

        /**
         * Each key is read only if it is present, so an absent key leaves its field null. A key
         * that is present but has the wrong shape, such as a sentAt that is not an object, makes
         * the org.json getter throw JSONException out of decode.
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

            if (response.has("messageId")) {
                builder.messageId(response.getString("messageId"));
            }
            // sentAt arrives as a nested object. A value such as {"millis": 1500} becomes a
            // DateTime holding 1500, while an object without millis leaves sentAt null.
            if (response.has("sentAt")) {
                JSONObject sentAtJson = response.getJSONObject("sentAt");
                if (sentAtJson.has("millis")) {
                    builder.sentAt(new InMessageSend.Response.DateTime(sentAtJson.getLong("millis")));
                }
            }

            return builder.build();
        }
        private final String messageId;
        private final DateTime sentAt;

        public String getMessageId() {
            return messageId;
        }
        public DateTime getSentAt() {
            return sentAt;
        }

        /**
         * Within this file only decode creates a Response, and it does so through the private
         * Builder.
         */
        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);

            messageId = builder.messageId;
            sentAt = builder.sentAt;
        }

        private static final class Builder {
            private SystemError systemError;
            private String serviceError;

            private String messageId;
            private DateTime sentAt;

            public Builder() {
            }

            public Response build() {
                return new Response(this);
            }

            public Builder messageId(String val) {
                messageId = val;
                return this;
            }
            public Builder sentAt(DateTime val) {
                sentAt = val;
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

        /**
         * Holds the raw millisecond count from the reply without converting or checking it.
         */
        public final static class DateTime {
            private final long millis;

            public DateTime(long millis) {
                this.millis = millis;
            }

            public long getMillis() {
                return millis;
            }

        }


    }

    /**
     * Serialises to an object with the keys deviceAddress, content and systemType, and getJson
     * builds a fresh object on each call.
     */
    public static final class Request implements BaseRequest {
        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();

            // A null address leaves the deviceAddress key out entirely instead of writing a JSON
            // null.
            if(deviceAddress != null) {
                jsonObject.accumulate("deviceAddress", deviceAddress.toJson());
            }

            // Each key is written only once into a fresh object, so accumulate never merges with
            // an earlier value here.
            jsonObject.accumulate("content", content);
            jsonObject.accumulate("systemType", systemType);

            return jsonObject;
        }
        public final DeviceAddress deviceAddress;
        public final String content;
        public final boolean systemType;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.content = builder.content;
            this.systemType = builder.systemType;
        }

        @Override
        public String getPath() {
            return "/service/inbox/send";
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private final String content;
            /**
             * This field is neither final nor a constructor argument, so it stays false unless
             * systemType(true) is called before build.
             */
            private boolean systemType;

            public Builder(DeviceAddress deviceAddress, String content) {
                this.deviceAddress = deviceAddress;
                this.content = content;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder systemType(boolean val) {
                systemType = val;
                return this;
            }

        }

    }

}
