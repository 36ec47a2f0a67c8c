/*
 * One exchange-rate row: source and code as strings, and buy, sell and cb as primitive doubles. A
 * missing numeric key leaves 0.0 rather than null, and cb has no getter.
 */
package app.chat.bank.models.rates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rate {
    @SerializedName("src")
    @Expose
    private String source;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("buy")
    @Expose
    private double buy;
    @SerializedName("sell")
    @Expose
    private double sell;
    @SerializedName("cb")
    @Expose
    private double cb;

    public double getBuy() {
        return buy;
    }

    public String getCode() {
        return code;
    }

    public double getSell() {
        return sell;
    }

    public String getSource() {
        return source;
    }
}
