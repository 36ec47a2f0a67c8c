/*
 * Wraps the single "operationId" string of an operation reply's data object and exposes it
 * read-only through getOperationId.
 */
package app.chat.bank.models.api.sbp.operation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperationIdModel {

    @Expose
    @SerializedName("operationId")
    private String operationId;

    public String getOperationId() {
        return operationId;
    }
}
