/*
 * Wraps a single ContractInfo under the "data" key, next to whatever BaseResponse declares, and
 * getData returns null when that key is absent.
 */
package app.chat.bank.models.contract;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ContractInfo data;

    public ContractInfo getData() {
        return data;
    }
}
