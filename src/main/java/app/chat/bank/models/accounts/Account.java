/*
 * Holds one account entry that Gson reads from JSON, mapping each f_-prefixed key onto a private
 * String field. Getters return all six fields, and setters let callers overwrite five of them
 * after parsing.
 */
package app.chat.bank.models.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account {

    @SerializedName("f_acc")
    @Expose
    private String acc;
    @SerializedName("f_ctype")
    @Expose
    private String ctype;
    @SerializedName("f_currency")
    @Expose
    private String currency;
    /**
     * The owner flag is kept as raw text, so callers compare strings rather than booleans. If the
     * JSON leaves out f_isowner, the field stays null.
     */
    @SerializedName("f_isowner")
    @Expose
    private String isowner;
    @SerializedName("f_local")
    @Expose
    private String local;
    @SerializedName("f_rights")
    @Expose
    private String rights;

    public String getAcc() {
        return acc;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIsOwner() {
        return isowner;
    }

    public String getLocal() {
        return local;
    }

    public String getRights() {
        return rights;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIsOwner(String isOwner) {
        this.isowner = isOwner;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

}
