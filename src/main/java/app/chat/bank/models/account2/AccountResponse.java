/*
 * Account list response. It overrides BaseResponse's result getter and setter to use its own
 * result2 field, filled from the JSON result key, and carries the AccountList read from data.
 */
package app.chat.bank.models.account2;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class AccountResponse extends BaseResponse {
    @Expose @SerializedName(value = "result") private String result2;
    @Expose @SerializedName(value = "data") @Setter @Getter private AccountList data;

    @Override
    public String getResult() {
        return result2;
    }

    @Override
    public void setResult(String result) {
        result2 = result;
    }
}
