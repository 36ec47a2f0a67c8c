/*
 * Requisites reply: the BaseResponse envelope whose "data" object becomes RequisitesData.
 * getRequisites gives access to the account and its details.
 */
package app.chat.bank.models.response.requisites;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequisitesResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private RequisitesData requisites;

    public RequisitesData getRequisites() {
        return requisites;
    }
}
