/*
 * Holds one transaction as Gson reads it from an entry of TransactionHistory's "transactionList".
 * Amounts are primitives, so missing "sum", "debit" or "credit" keys read as 0 rather than null,
 * while dates, ids and text stay strings. Setters cover the date, the sort date and the two
 * attached objects, so these can be changed after reading.
 */
package app.chat.bank.models.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model class for holding a transaction
 */
public class Transaction {
    @SerializedName("sum")
    @Expose
    private double sum;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("bank")
    @Expose
    private String bank;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("account")
    @Expose
    private String account;

    @SerializedName("inn")
    @Expose
    private String inn;

    @SerializedName("mcc")
    @Expose
    private String mcc;

    /**
     * Debit and credit are float while sum is double, so arithmetic that mixes them widens to
     * double.
     */
    @SerializedName("debit")
    @Expose
    private float debit;

    @SerializedName("credit")
    @Expose
    private float credit;

    @SerializedName("desc")
    @Expose
    private String description;

    @SerializedName("id")
    @Expose
    private String transactionId;

    @SerializedName("sortDate")
    @Expose
    private String sortDate;

    @SerializedName("hold")
    @Expose
    private String hold;
    private PfmInfo details;
    private ReferenceInfo reference;

    public String getAccount() {
        return account;
    }

    public double getSum() {
        return sum;
    }

    public float getCredit() {
        return credit;
    }

    public String getDate() {
        return date;
    }

    public float getDebit() {
        return debit;
    }

    public String getDescription() {
        return description;
    }

    public String getHold() {
        return hold;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getMcc() {
        return mcc;
    }

    public PfmInfo getDetails() {
        return details;
    }

    public String getSortDate() {
        return sortDate;
    }

    public ReferenceInfo getReference() {
        return reference;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails(PfmInfo details) {
        this.details = details;
    }

    public void setSortDate(String sortDate) {
        this.sortDate = sortDate;
    }

    public void setReference(ReferenceInfo reference) {
        this.reference = reference;
    }
}
