/*
 * Adds a primitive int from the "type" key, so an absent key reads as 0; no getter is declared
 * here.
 */
package app.chat.bank.models.e.status;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeResponse extends BaseResponse {

    @SerializedName("type")
    @Expose
    private int type;
}
