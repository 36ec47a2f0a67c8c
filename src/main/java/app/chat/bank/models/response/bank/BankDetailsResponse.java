/*
 * Bank details reply: the BaseResponse envelope with its "data" object parsed into BankDetails,
 * which has no getter.
 */
package app.chat.bank.models.response.bank;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private BankDetails details;
}
