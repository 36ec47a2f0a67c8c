/*
 * Holds one card entry read by Gson, with a fee, a value, card, name, requestId and icon; only
 * card, fee, name and requestId have getters.
 */
package app.chat.bank.models.e.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardOption {

    /**
     * Boxed Double, so a missing "fee" key leaves null rather than 0.0, and unboxing getFee
     * without a check throws NullPointerException.
     */
    @SerializedName("fee")
    @Expose
    private Double fee;
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("card")
    @Expose
    private String card;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getCard() {return card;}

    public Double getFee() {return fee;}

    public String getName() {return name;}

    public String getRequestId() {return requestId;}
}
