package app.chat.bank.models.api.sbp.operation;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the "data" object to the shared result/message envelope of BaseResponse.
 */
public class OperationResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private OperationIdModel operation;

    public OperationIdModel getOperation() {
        return operation;
    }
}
