/*
 * Requisites payload: the key "rek" maps to the account string and the nested key "json" maps to a
 * RequisitesDetails object. Both are read through getters.
 */
package app.chat.bank.models.response.requisites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequisitesData {

    @Expose
    @SerializedName("rek")
    private String account;

    @Expose
    @SerializedName("json")
    private RequisitesDetails details;

    public String getAccount() {
        return account;
    }

    public RequisitesDetails getDetails() {
        return details;
    }
}
