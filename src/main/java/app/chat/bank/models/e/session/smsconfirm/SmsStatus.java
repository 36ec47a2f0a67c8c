package app.chat.bank.models.e.session.smsconfirm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data.status of a self-service access recovery answer; AccessRecoveryPresenter reads its code.
 */
public class SmsStatus {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() { return code; }
}
