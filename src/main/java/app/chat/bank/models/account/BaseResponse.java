package app.chat.bank.models.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of every API response; subclasses add their own "data" field. Only result,
 * message and timestamp have getters; timestamp comes from the "now" key.
 */
public abstract class BaseResponse {
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Maps the upper-case "SIZERR" key; the JSON name must match exactly.
     */
    @Expose
    @SerializedName("SIZERR")
    private String sizeError;
    @Expose
    @SerializedName("now")
    private String timestamp;
    @Expose
    @SerializedName("user")
    private UserInfo user;
    /**
     * Read from the short "ver" key.
     */
    @Expose
    @SerializedName("ver")
    private String version;

    public void setUser(UserInfo user2) {
        this.user = user2;
    }

    public void setResult(String result2) {
        this.result = result2;
    }

    public void setVersion(String version2) {
        this.version = version2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    public void setTimestamp(String timestamp2) {
        this.timestamp = timestamp2;
    }

    public void setSizeError(String sizeError2) {
        this.sizeError = sizeError2;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getResult() {
        return this.result;
    }
}
