/*
 * Reads an amount and a "cur" currency string, and has no getters, so neither value can be read
 * outside the class.
 */
package app.chat.bank.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Money {

    @SerializedName("amount")
    @Expose
    private Float amount;

    @SerializedName("cur")
    @Expose
    private String currency;
}
