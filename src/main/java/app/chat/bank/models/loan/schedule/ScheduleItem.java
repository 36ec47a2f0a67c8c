/*
 * Gson model for one loan schedule entry, mapping each JSON key to a field of mixed type. Only
 * rate and totalGroup have getters, so the other fields are filled by Gson but are not read
 * through this class.
 */
package app.chat.bank.models.loan.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleItem {
    @SerializedName("accountStr")
    @Expose
    private String   accountStr;
    @SerializedName("date")
    @Expose
    private String   date;
    @SerializedName("sum")
    @Expose
    private String   sum;
    /**
     * The primitive floats become 0 when their key is missing, while the boxed fields stay null.
     */
    @SerializedName("loanSum")
    @Expose
    private float    loanSum;
    @SerializedName("percent")
    @Expose
    private Integer  percent;
    @SerializedName("creditSum")
    @Expose
    private float    creditSum;
    @SerializedName("payGroup")
    @Expose
    private Double   payGroup;
    @SerializedName("rate")
    @Expose
    private String   rate;
    @SerializedName("date_next_pay")
    @Expose
    private String dateNextPay;
    @SerializedName("sum_next_pay")
    @Expose
    private Double   sumNextPay;
    @SerializedName("totalGroup")
    @Expose
    private String   totalGroup;
    @SerializedName("closeDate")
    @Expose
    private String   closeDate;

    public String getRate() {
        return rate;
    }

    public String getTotalGroup() {
        return totalGroup;
    }
}
