/*
 * Wraps a SubscriptionInfo under "data" together with BaseResponse's fields, and a reply without
 * "data" leaves getData returning null.
 */
package app.chat.bank.models.subscription;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private SubscriptionInfo data;

    public SubscriptionInfo getData() {
        return data;
    }
}
