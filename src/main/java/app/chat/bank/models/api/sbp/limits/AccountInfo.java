/*
 * Account entry in a limits reply: id, uid, account string, offer, creation time and a nested
 * LimitRange holding min and max. Only account, limits and offer have getters.
 */
package app.chat.bank.models.api.sbp.limits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @Expose
    @SerializedName("id")
    private String accountId;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("account")
    private String account;
    /**
     * Boxed Integer, so a missing "offer" key gives null rather than 0.
     */
    @Expose
    @SerializedName("offer")
    private Integer offer;
    @Expose
    @SerializedName("create_at")
    private String createdAt;
    @Expose
    @SerializedName("limits")
    private LimitRange limits;

    public String getAccount() {
        return account;
    }

    public LimitRange getLimits() {
        return limits;
    }

    public Integer getOffer() {
        return offer;
    }
}
