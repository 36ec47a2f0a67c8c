/*
 * Combines the card options from the "data" key with three string fields, pan, expiry and holder,
 * which have no serialization annotations and are written through their setters.
 */
package app.chat.bank.models.e.card;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardResponse extends BaseResponse {

/*
    {
        "data": {}
        }
*/

    @SerializedName("data")
    @Expose
    private CardOptions data;

    private String pan;
    private String expiry;
    private String holder;

    public CardOptions getData() { return this.data; }

    public String getPan() {
        return this.pan;
    }
    public String getExpiry() {
        return this.expiry;
    }
    public String getHolder() {
        return this.holder;
    }

    public void setPan(String pan) { this.pan = pan; }
    public void setExpiry(String expiry) { this.expiry = expiry; }
    public void setHolder(String holder) { this.holder = holder; }
}
