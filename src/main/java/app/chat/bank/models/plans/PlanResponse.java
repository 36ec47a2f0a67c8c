/*
 * Extends BaseResponse with a data object holding the plan lists; getData returns null when that
 * key is absent.
 */
package app.chat.bank.models.plans;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private PlanContainer data;

    public PlanContainer getData() {
        return data;
    }
}
