/*
 * Adds to BaseResponse the data key parsed as AcsForm; getData returns null when the payload lacks
 * it.
 */
package app.chat.bank.models.threeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class AcsFormResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private AcsForm data;

    public AcsFormResponse() {
    }

    public AcsForm getData() {
        return data;
    }
}
