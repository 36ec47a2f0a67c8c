/*
 * One balance entry from an account's arest list: sum, date string, account, sum type, grand and
 * kv1, all read from JSON.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class BalanceEntry {
    @Expose @SerializedName(value = "sum") @Getter private double sum;
    /**
     * Has no Lombok getter; getDate below exposes it.
     */
    @Expose @SerializedName(value = "dt") private String dt;
    @Expose @SerializedName(value = "account") @Getter private String account;
    @Expose @SerializedName(value = "sumtype") @Getter private String sumType;
    @Expose @SerializedName(value = "grand") @Getter private String grand;
    @Expose @SerializedName(value = "kv1") @Getter private String kv1;

    /**
     * Written by hand, so Lombok does not generate its own getSum.
     */
    public double getSum() {
        return sum;
    }

    public String getDate() {
        return dt;
    }
}
