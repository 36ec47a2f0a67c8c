/*
 * Common JSON reply envelope: Gson maps the keys result, message, SIZERR, now, user and ver onto
 * private fields, and each reply subclass adds its own "data" field beside them. All six fields
 * have setters, but only message, timestamp and result have getters.
 */
package app.chat.bank.models.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse {
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Mapped from the upper-case key "SIZERR" and kept as a raw string.
     */
    @Expose
    @SerializedName("SIZERR")
    private String sizeError;
    @Expose
    @SerializedName("now")
    private String timestamp;
    /**
     * The nested "user" object is parsed into UserInfo.
     */
    @Expose
    @SerializedName("user")
    private UserInfo user;
    @Expose
    @SerializedName("ver")
    private String version;

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSizeError(String sizeError) {
        this.sizeError = sizeError;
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
