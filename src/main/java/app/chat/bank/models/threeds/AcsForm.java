/*
 * Read-only holder that Gson fills from the keys acsUrl, MD, PaReq, TermUrl and rnd, the same four
 * keys Acs3dsForm reads plus rnd. Each value stays null when the payload omits its key.
 */
package app.chat.bank.models.threeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcsForm {

    @SerializedName("acsUrl")
    @Expose
    private String acsUrl;
    @SerializedName("MD")
    @Expose
    private String md;
    @SerializedName("PaReq")
    @Expose
    private String paReq;
    @SerializedName("TermUrl")
    @Expose
    private String termUrl;
    @SerializedName("rnd")
    @Expose
    private String rnd;

    public AcsForm() {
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
