/*
 * One statement row: a date string plus values from the keys sum_plat, sum, rest, sms_info, pay
 * and per. Each field is exposed by its own getter.
 */
package app.chat.bank.models.response.statement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * The numeric fields are boxed Double and Integer, so a missing key gives null. Unboxing such
     * a value straight into a double or int throws NullPointerException.
     */
    @Expose
    @SerializedName("sum_plat")
    private Double sumPlat;

    @Expose
    @SerializedName("sum")
    private Double sum;

    @Expose
    @SerializedName("rest")
    private Double rest;

    @Expose
    @SerializedName("sms_info")
    private Double smsInfo;

    @Expose
    @SerializedName("pay")
    private Integer pay;

    @Expose
    @SerializedName("per")
    private Double percent;

    public String getDate() {
        return date;
    }

    public Integer getPay() {
        return pay;
    }

    public Double getPercent() {
        return percent;
    }

    public Double getRest() {
        return rest;
    }

    public Double getSmsInfo() {
        return smsInfo;
    }

    public Double getSum() {
        return sum;
    }

    public Double getSumPlat() {
        return sumPlat;
    }
}
