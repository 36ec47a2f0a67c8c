package app.chat.bank.models.chat;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model class for a deserializing a chat result from API.
 */
public class ChatResponse extends BaseResponse {
    /**
     * Chat payload under "data"; null when omitted, and the setter allows replacing it locally.
     */
    @Expose
    @SerializedName("data")
    private ChatInfo data;

    public ChatInfo getData() {
        return data;
    }

    public void setData(ChatInfo data) {
        this.data = data;
    }
}
