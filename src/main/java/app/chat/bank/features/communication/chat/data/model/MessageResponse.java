/*
 * Response model that adds a Gson-mapped "data" object, holding the message list, to what
 * BaseResponse carries; getData returns null when the key is absent.
 */
package app.chat.bank.features.communication.chat.data.model;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private MessageData data;

    public MessageData getData() {
        return data;
    }

    public void setData(MessageData data) {
        this.data = data;
    }
}
