/*
 * Wraps the "sum" total and the "transactionList" array of Transaction entries. sum has only a
 * setter, so it is written but never read back here.
 */
package app.chat.bank.models.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data model class for deserializing a transaction data from API.
 */
public class TransactionHistory {
    @SerializedName("sum")
    @Expose
    private double sum;

    /**
     * Because of the null initializer, a reply without "transactionList" makes the getter return
     * null rather than an empty list.
     */
    @SerializedName("transactionList")
    @Expose
    private List<Transaction> transactionList = null;

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    /*
     * Setters and getters
     * */
    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }
}
