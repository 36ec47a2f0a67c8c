package app.chat.bank.features.communication.chat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageData {

    /**
     * Stays null when the JSON has no "options" key, so callers of getMessages() must handle null
     * as well as an empty list.
     */
    @SerializedName("options")
    @Expose
    private List<Message> options = null;
    @SerializedName("fields")
    @Expose
    private String fields;
    @SerializedName("more")
    @Expose
    private String more;
    @SerializedName("add")
    @Expose
    private String add;
    @SerializedName("edit")
    @Expose
    private String edit;
    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("filter1")
    @Expose
    private String filter1;

    public List<Message> getMessages() {
        return options;
    }

    public void setMessages(List<Message> messages) {
        this.options = messages;
    }
}
