/*
 * Wraps one TransferInfo under "data" next to whatever BaseResponse declares, and getData is null
 * if that key is absent.
 */
package app.chat.bank.models.transfer;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private TransferInfo data;

    public TransferInfo getData() {
        return data;
    }

}
