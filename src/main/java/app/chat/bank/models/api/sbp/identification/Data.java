/*
 * Payload of an identification reply: an operation id, a full name and the list of banks. It is
 * Serializable, as SummaryModel is, because SummaryModel holds it.
 */
package app.chat.bank.models.api.sbp.identification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    @Expose
    @SerializedName("operationId")
    private String operationId;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    /**
     * Starts null and stays null when the JSON lacks "bankList", so getBankList can return null as
     * well as an empty list.
     */
    @Expose
    @SerializedName("bankList")
    private List<BankList> bankList = null;

    public List<BankList> getBankList() {
        return this.bankList;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getOperationId() {
        return this.operationId;
    }
}
