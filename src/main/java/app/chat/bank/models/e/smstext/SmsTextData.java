/*
 * Maps five JSON keys: "sms_text", "abs_id", "halva", "fio" and "link"; only link and smsText have
 * getters. halva is a boxed Integer, so it stays null when absent.
 */
package app.chat.bank.models.e.smstext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsTextData {

    @SerializedName("sms_text")
    @Expose
    private String smsText;
    @SerializedName("abs_id")
    @Expose
    private String absId;
    @SerializedName("halva")
    @Expose
    private Integer halva;
    @SerializedName("fio")
    @Expose
    private String fio;
    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {return link;}

    public String getSmsText() {return smsText;}
}
