/*
 * Status reply: the BaseResponse envelope plus a "data" object parsed into StatusData, which has
 * no getter.
 */
package app.chat.bank.models.api.sbp.status;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private StatusData statusData;
}
