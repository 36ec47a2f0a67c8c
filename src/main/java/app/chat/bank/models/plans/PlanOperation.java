/*
 * Holds one planned operation: identifiers, calculation and pay dates, name, and paid and planned
 * amounts, each with a currency string; only the pay amount and pay date are readable.
 */
package app.chat.bank.models.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanOperation {
    @Expose
    @SerializedName("id")
    private String id;
    @SerializedName("uno")
    @Expose
    private String uno;
    // The key's first letter is the Cyrillic U+0441
    @SerializedName("\u0441alculateDate")
    @Expose
    private String calculateDate;
    @SerializedName("payDate")
    @Expose
    private String payDate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("payAmount")
    @Expose
    private Double payAmount;
    @SerializedName("payAmountCur")
    @Expose
    private String payAmountCur;
    @SerializedName("planAmount")
    @Expose
    private Double planAmount;
    @SerializedName("planAmountCur")
    @Expose
    private String planAmountCur;

    /**
     * Returns null rather than 0 when payAmount is missing or null, so unboxing callers must check
     * first.
     */
    public Double getPayAmount() {
        return payAmount;
    }

    public String getPayDate() {
        return payDate;
    }
}
