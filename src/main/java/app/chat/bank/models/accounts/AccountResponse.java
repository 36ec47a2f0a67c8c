/*
 * Adds the data key, parsed as AccountConfig, to BaseResponse's fields; getData returns null when
 * the key is absent.
 */
package app.chat.bank.models.accounts;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private AccountConfig data = null;

    public AccountConfig getData() {
        return data;
    }

}
