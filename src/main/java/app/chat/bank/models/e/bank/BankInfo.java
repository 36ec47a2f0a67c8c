/*
 * Holds the three string values bic, name and ks that Gson reads from JSON keys of the same names;
 * each is exposed only through a getter.
 */
package app.chat.bank.models.e.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo {

    @SerializedName("bic")
    @Expose
    private String bic;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ks")
    @Expose
    private String ks;

    public String getBic() {return bic;}

    public String getKs() {return ks;}

    public String getName() {return name;}
}
