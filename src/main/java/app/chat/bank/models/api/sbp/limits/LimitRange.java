/*
 * Pair of int bounds from the "limits" object. A missing "min" or "max" key leaves that bound at
 * 0.
 */
package app.chat.bank.models.api.sbp.limits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitRange {
    @Expose
    @SerializedName("min")
    private int min;
    @Expose
    @SerializedName("max")
    private int max;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
