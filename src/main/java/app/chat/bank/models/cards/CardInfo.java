/*
 * Describes one card as eleven strings that Gson reads from lower-case JSON keys identical to the
 * field names, plus extraInfo, which is set afterwards. Every JSON-backed field is read-only, so
 * only extraInfo can change once the object is built.
 */
package app.chat.bank.models.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("expdate")
    @Expose
    private String expdate;
    @SerializedName("fio")
    @Expose
    private String fio;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("mask")
    @Expose
    private String mask;
    @SerializedName("sys")
    @Expose
    private String sys;
    @SerializedName("type")
    @Expose
    private String type;

    private String extraInfo;

    public CardInfo() {
    }

    public String getBank() {
        return bank;
    }

    public String getColor() {
        return color;
    }

    public String getCountry() {
        return country;
    }

    public String getExpdate() {
        return expdate;
    }

    public String getFio() {
        return fio;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getLogo() {
        return logo;
    }

    public String getMask() {
        return mask;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getSys() {
        return sys;
    }

    public String getType() {
        return type;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
