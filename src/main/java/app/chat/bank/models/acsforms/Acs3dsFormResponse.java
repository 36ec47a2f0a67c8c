/*
 * Adds to BaseResponse the object under the JSON key data, parsed as Acs3dsForm; getData returns
 * null when the payload has no data key.
 */
package app.chat.bank.models.acsforms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class Acs3dsFormResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Acs3dsForm data;

    public Acs3dsFormResponse() {
    }

    public Acs3dsForm getData() {
        return data;
    }
}
