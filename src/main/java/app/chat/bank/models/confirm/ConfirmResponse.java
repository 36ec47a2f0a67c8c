/*
 * A confirmation reply: BaseResponse fields plus a data object parsed as Confirmation and a
 * top-level token string. Each is null when its key is missing from the JSON.
 */
package app.chat.bank.models.confirm;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Confirmation data = null;
    @SerializedName("token")
    @Expose
    private String token;

    public Confirmation getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

}
