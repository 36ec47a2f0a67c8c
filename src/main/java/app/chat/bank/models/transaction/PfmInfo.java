/*
 * Holds the "pfm" and "com" strings that Transaction keeps as its details. The setter lets pfm be
 * changed after reading, while com stays as read.
 */
package app.chat.bank.models.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PfmInfo {
    @Expose
    @SerializedName(value = "pfm")
    private String pfm;

    @Expose
    @SerializedName(value = "com")
    private String com;

    public String getPfm() {
        return pfm;
    }

    public String getCom() {
        return com;
    }

    public void setPfm(String pfm) {
        this.pfm = pfm;
    }
}
