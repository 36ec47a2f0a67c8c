/*
 * Identification reply: the BaseResponse envelope plus a "data" object parsed into Data. getData
 * returns null when the key is missing.
 */
package app.chat.bank.models.api.sbp.identification;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentificationResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
