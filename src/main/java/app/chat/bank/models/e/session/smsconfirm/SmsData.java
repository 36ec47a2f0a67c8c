/*
 * Payload nested under SmsResponse's "data" key: an SmsInfo under "sms", a "key" string, an
 * SmsStatus under "status" and a "draft_id" string, each null when its key is absent.
 */
package app.chat.bank.models.e.session.smsconfirm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsData {

    @SerializedName("sms")
    @Expose
    private SmsInfo sms;
    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {return key;}

    public SmsInfo getSms() {return sms;}

    @SerializedName("status")
    @Expose
    private SmsStatus status;

    @SerializedName("draft_id")
    @Expose
    private String draftId;

    public SmsStatus getStatus() {return status;}

    public String getDraftId() {return draftId;}
}
