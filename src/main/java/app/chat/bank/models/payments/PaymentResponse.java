/*
 * Adds to BaseResponse the data key parsed as a PaymentOrder, which getData returns, or null when
 * the key is absent.
 */
package app.chat.bank.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class PaymentResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private PaymentOrder data;

    public PaymentResponse() {
    }

    public PaymentOrder getData() {
        return data;
    }
}
