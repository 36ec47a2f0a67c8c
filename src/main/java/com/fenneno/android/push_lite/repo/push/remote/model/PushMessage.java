package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A full message fetched from the push server. Its id carries the server id as prefix
 * ("serverId:messageId"), the form in which it is marked read.
 */
public class PushMessage implements Serializable {

    public final String messageId;
    public final String content;
    public final Long sentAt;

    public PushMessage(String messageId, String content, Long sentAt) {
        this.messageId = messageId;
        this.content = content;
        this.sentAt = sentAt;
    }

    public static PushMessage decode(JSONObject json, String serverId) throws JSONException {
        String messageId = json.getString("messageId");
        Long sentAt = null;
        if (json.has("sentAt")) {
            JSONObject sentAtJson = json.getJSONObject("sentAt");
            if (sentAtJson.has("millis")) {
                sentAt = sentAtJson.getLong("millis");
            }
        }
        return new PushMessage(
                serverId + ":" + messageId,
                json.has("content") ? json.getString("content") : null,
                sentAt);
    }

    @Override
    public String toString() {
        return "PushMessage{messageId=" + messageId + ", content=" + content + ", sentAt=" + sentAt + "}";
    }
}
