/*
 * Limits reply: the BaseResponse envelope with its "data" object parsed as AccountInfo and read
 * through getInfo.
 */
package app.chat.bank.models.api.sbp.limits;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private AccountInfo info;

    public AccountInfo getInfo() {
        return info;
    }
}
