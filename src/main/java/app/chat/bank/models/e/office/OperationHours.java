/*
 * Holds two lists of hour strings from "forPersons" and "cashOffice"; both start null, and only
 * forPersons has a getter.
 */
package app.chat.bank.models.e.office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperationHours {

    @SerializedName("forPersons")
    @Expose
    private List<String> forPersons = null;

    @SerializedName("cashOffice")
    @Expose
    private List<String> cashOffice = null;


    public List<String> getForPersons() {
        return this.forPersons;
    }

}
