/*
 * Two strings that Gson reads from the JSON keys edit and hid, with the latter stored in a field
 * named hidden.
 */
package app.chat.bank.models.fieldsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldSettings {

    @SerializedName("edit")
    @Expose
    private String edit;
    @SerializedName("hid")
    @Expose
    private String hidden;

    public FieldSettings() {
    }

}
