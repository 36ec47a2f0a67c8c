/*
 * Holds three strings from the "ptim", "rebreg" and "first" keys, each null when its key is
 * absent. Getters exist for ptim and first only.
 */
package app.chat.bank.models.rebreg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RebregInfo {

    @Expose
    @SerializedName(value = "ptim")
    private String ptim;

    @Expose
    @SerializedName(value = "rebreg")
    private String rebreg;

    @Expose
    @SerializedName(value = "first")
    private String first;

    public String getPtim() {
        return ptim;
    }

    public String getFirst() {
        return first;
    }
}
