/*
 * Wraps one BankInfo under the JSON key "data" next to the inherited BaseResponse members; getData
 * returns null when that key is absent.
 */
package app.chat.bank.models.e.bank;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankResponse extends BaseResponse {

/*
    {
        "data": {"name": "Unknown BIC:000078"
 }
    }
 */

    @SerializedName("data")
    @Expose
    private BankInfo data;

    public BankInfo getData() {return data;}
}
