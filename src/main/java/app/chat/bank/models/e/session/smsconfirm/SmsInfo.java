/*
 * Wraps the single string found under the inner "sms" key of SmsData's own "sms" object.
 */
package app.chat.bank.models.e.session.smsconfirm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsInfo {

    @SerializedName("sms")
    @Expose
    private String sms;

    public String getSms () { return sms; }
}
