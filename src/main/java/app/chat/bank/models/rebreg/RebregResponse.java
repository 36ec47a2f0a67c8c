/*
 * Extends BaseResponse with a RebregInfo under "data", a "recap" flag and a "key" string, and each
 * can be read or replaced only through the accessors below.
 */
package app.chat.bank.models.rebreg;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RebregResponse extends BaseResponse {
    @Expose
    @SerializedName(value = "data")
    private RebregInfo data;

    /**
     * Primitive boolean, so a response without "recap" reads as false. It can be set but has no
     * getter.
     */
    @Expose
    @SerializedName(value = "recap")
    private boolean recap;

    @Expose
    @SerializedName(value = "key")
    private String key;

    public RebregInfo getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public void setData(RebregInfo data) {
        this.data = data;
    }

    public void setRecap(boolean recap) {
        this.recap = recap;
    }
}
