/*
 * Adds to BaseResponse a FieldSettings object parsed from the JSON key data.
 */
package app.chat.bank.models.fieldsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class FieldSettingsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private FieldSettings data;

    public FieldSettingsResponse() {
    }
}
