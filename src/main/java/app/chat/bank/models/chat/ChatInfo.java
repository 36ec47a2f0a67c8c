package app.chat.bank.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model class for deserializing a chat data
 */
public class ChatInfo {
    /**
     * Plain string under key "chat"; null when the key is missing.
     */
    @Expose
    @SerializedName("chat")
    private String chat;

    public String getChat() {
        return chat;
    }
}
