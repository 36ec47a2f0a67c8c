package app.chat.bank.models.api.sbp.operation;

import app.chat.bank.models.account.BaseResponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the "data" object to the shared result/message envelope of BaseResponse2.
 */
public class OperationResponse extends BaseResponse2 {

    @Expose
    @SerializedName("data")
    private OperationIdModel operation;

    public OperationIdModel getOperation() {
        return operation;
    }
}
