/*
 * Holds the details of one transfer read from JSON, mapping short keys such as "oper", "desc" and
 * "id" to longer field names and nesting a TransferData under "transData". Getters exist only for
 * account, debit, description, name and transData.
 */
package app.chat.bank.models.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferInfo {
    @Expose
    @SerializedName("num")
    private String num;

    @Expose
    @SerializedName("sortDate")
    private String sortDate;

    /**
     * debit is a string here, unlike the float debit in Transaction, so it must be parsed before
     * any arithmetic.
     */
    @Expose
    @SerializedName("debit")
    private String debit;

    @Expose
    @SerializedName("desc")
    private String description;

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("bic")
    private String bic;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("inn")
    private String inn;

    @Expose
    @SerializedName("bank")
    private String bank;

    @Expose
    @SerializedName("oper")
    private String operation;

    @Expose
    @SerializedName("id")
    private String transactionId;

    @Expose
    @SerializedName("transData")
    private TransferData transData;

    public String getAccount() {
        return account;
    }

    public String getDebit() {
        return debit;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public TransferData getTransData() {
        return transData;
    }
}
