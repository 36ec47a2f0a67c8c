/*
 * Adds a boxed Long bound from the JSON key "type", null when that key is absent; no getter is
 * declared here.
 */
package app.chat.bank.models.e.limit;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeLongResponse extends BaseResponse {

    @SerializedName("type")
    @Expose
    private Long type;
}
