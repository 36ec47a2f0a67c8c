/*
 * Maps one credit-limit record with the same keys as CreditLimitInt, but with every amount typed
 * Double, so whole and fractional JSON numbers both parse. Only the unused limit is exposed.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditLimitDouble {

    @Expose
    @SerializedName("agrid")
    private String agrid;
    @Expose
    @SerializedName("acc")
    private String acc;
    @Expose
    @SerializedName("lim_date")
    private String limDate;
    @Expose
    @SerializedName("lim_end_date")
    private String limEndDate;
    @Expose
    @SerializedName("rate")
    private String rate;
    @Expose
    @SerializedName("loan_sum")
    private Double loanSum;
    @Expose
    @SerializedName("cur")
    private String cur;
    @Expose
    @SerializedName("lim_sum")
    private Double limSum;
    @Expose
    @SerializedName("perc_sum")
    private Double percSum;
    @Expose
    @SerializedName("ovr_loan_sum")
    private Double ovrLoanSum;
    @Expose
    @SerializedName("all_perc_sum")
    private Double allPercSum;
    @Expose
    @SerializedName("fine_sum")
    private Double fineSum;
    @Expose
    @SerializedName("lim_unused")
    private Double limUnused;
    @Expose
    @SerializedName("ovr_perc_sum")
    private Double ovrPercSum;

    /**
     * Returns null when lim_unused is absent or null in the payload, so callers unboxing it must
     * check first.
     */
    public Double getLimUnused() {
        return limUnused;
    }
}
