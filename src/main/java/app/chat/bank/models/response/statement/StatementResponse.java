/*
 * Statement reply: the BaseResponse envelope with "data" parsed into StatementList.
 * getStatement().getOptions() reaches the transactions, and either step can return null.
 */
package app.chat.bank.models.response.statement;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private StatementList statement;

    public StatementList getStatement() {
        return statement;
    }
}
