/*
 * Describes the linked account that ContractInfo reads from "outerPercDog", mapping short JSON
 * keys to longer field names, such as "cur" to currency. Only the account number has a getter.
 */
package app.chat.bank.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OuterPercentAccount {
    @Expose
    @SerializedName("accountNum")
    private String accountNumber;

    @Expose
    @SerializedName("contractNum")
    private String contractNumber;

    @Expose
    @SerializedName("cur")
    private String currency;

    @Expose
    @SerializedName("status")
    private String status;

    public String getAccountNumber() {
        return accountNumber;
    }
}
