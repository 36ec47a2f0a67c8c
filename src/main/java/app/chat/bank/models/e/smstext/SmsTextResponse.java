/*
 * Binds SmsTextData from "data"; getData returns null if that key is missing, so check it before
 * reading smsText or link.
 */
package app.chat.bank.models.e.smstext;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsTextResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private SmsTextData data;

    public SmsTextData getData() {return data;}
}
