/*
 * Adds the data key, parsed as PaymentListConfig, to BaseResponse's fields; getData returns null
 * when the key is absent.
 */
package app.chat.bank.models.payments2;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private PaymentListConfig data = null;

    public PaymentListConfig getData() {
        return data;
    }

}
