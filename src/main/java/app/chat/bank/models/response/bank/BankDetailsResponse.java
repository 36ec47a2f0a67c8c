package app.chat.bank.models.response.bank;

import app.chat.bank.models.account.BaseResponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope whose "data" object maps to BankDetails.
 */
public class BankDetailsResponse extends BaseResponse2 {
    @Expose
    @SerializedName("data")
    private BankDetails details;
}
