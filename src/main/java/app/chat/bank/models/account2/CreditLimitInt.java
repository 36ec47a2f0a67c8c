/*
 * Maps the same credit-limit keys as CreditLimitDouble, but with lim_sum, ovr_loan_sum, fine_sum
 * and ovr_perc_sum as Integer; it declares no accessors, so its values are reachable only through
 * Gson or reflection.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditLimitInt {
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
    /**
     * Gson rejects a fractional number such as 1500.5 for an Integer field with a
     * JsonSyntaxException that fails the whole parse; whole numbers such as 1500 bind normally.
     */
    @Expose
    @SerializedName("lim_sum")
    private Integer limSum;
    @Expose
    @SerializedName("perc_sum")
    private Double percSum;
    @Expose
    @SerializedName("ovr_loan_sum")
    private Integer ovrLoanSum;
    @Expose
    @SerializedName("all_perc_sum")
    private Double allPercSum;
    @Expose
    @SerializedName("fine_sum")
    private Integer fineSum;
    @Expose
    @SerializedName("lim_unused")
    private Double limUnused;
    @Expose
    @SerializedName("ovr_perc_sum")
    private Integer ovrPercSum;
}
