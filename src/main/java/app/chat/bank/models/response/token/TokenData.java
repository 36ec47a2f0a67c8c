/*
 * Token payload: the "token" string plus the "ibext", "ibtim" and "nts" values. All are kept as
 * strings, and each has a read-only getter.
 */
package app.chat.bank.models.response.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenData {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("ibext")
    private String ibExt;

    @Expose
    @SerializedName("ibtim")
    private String ibTime;

    /**
     * The key "nts" maps to serverTime and is stored unparsed.
     */
    @Expose
    @SerializedName("nts")
    private String serverTime;

    public String getIbExt() {
        return ibExt;
    }

    public String getIbTime() {
        return ibTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getToken() {
        return token;
    }
}
