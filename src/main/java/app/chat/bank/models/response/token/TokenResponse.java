/*
 * Token reply: the BaseResponse envelope whose "data" object becomes TokenData. getData returns
 * null when the key is missing.
 */
package app.chat.bank.models.response.token;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private TokenData data;

    public TokenData getData() {
        return data;
    }
}
