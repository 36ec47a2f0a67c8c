/*
 * Read-only holder that Gson fills from the JSON keys acsUrl, MD, PaReq and TermUrl. It has no
 * setters, so values come only from deserialization and stay null for any key the payload omits.
 */
package app.chat.bank.models.acsforms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Acs3dsForm {

    @SerializedName("acsUrl")
    @Expose
    private String acsUrl;
    /**
     * Gson matches keys case-sensitively, so only the upper-case MD key fills md.
     */
    @SerializedName("MD")
    @Expose
    private String md;
    @SerializedName("PaReq")
    @Expose
    private String paReq;
    @SerializedName("TermUrl")
    @Expose
    private String termUrl;

    public Acs3dsForm() {
    }

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getMd() {
        return md;
    }

    public String getPaReq() {
        return paReq;
    }

    public String getTermUrl() {
        return termUrl;
    }
}
