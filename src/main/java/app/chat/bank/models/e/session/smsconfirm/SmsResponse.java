/*
 * Binds SmsData from "data"; as the sample above shows, the text sits two levels deep at
 * data.sms.sms, so reaching it takes getData().getSms().getSms(), and any step may be null.
 */
package app.chat.bank.models.e.session.smsconfirm;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsResponse extends BaseResponse {

//    {
//        "data": {
//         "sms": {
//              "sms": "длитность ссесии 5 минут"
//            },
//            "key": "5RCFX"
//        }
//    }

    @SerializedName("data")
    @Expose
    private SmsData data;

    public SmsData getData() { return data; }
}
