/*
 * Adds to BaseResponse the data key parsed as a Token, reachable through getData and null when
 * absent.
 */
package app.chat.bank.models.tokens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class  TokenResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Token data;

    public TokenResponse() {
    }

    public Token getData() {
        return data;
    }
}
