/*
 * Reads "enableSubscription" as a boxed Integer, so callers see null rather than zero when the key
 * is missing.
 */
package app.chat.bank.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionInfo {
    @Expose
    @SerializedName("enableSubscription")
    private Integer enableSubscription;

    public Integer getEnableSubscription() {
        return enableSubscription;
    }
}
