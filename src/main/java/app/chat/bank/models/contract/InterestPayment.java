/*
 * Holds an interest payment amount and a currency code from the "amount" and "cur" keys, but only
 * the amount has a getter.
 */
package app.chat.bank.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterestPayment {

    @Expose
    @SerializedName("amount")
    private Float amount;

    @Expose
    @SerializedName("cur")
    private String currency;

    public Float getAmount() {
        return amount;
    }
}
