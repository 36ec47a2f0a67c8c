/*
 * Adds to BaseResponse a FormState under the JSON key data, which is null when the key is absent;
 * setData lets callers replace that state after parsing.
 */
package app.chat.bank.models.action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class FormStateResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private FormState data;

    public FormStateResponse() {
    }

    public FormState getData() {
        return data;
    }

    public void setData(FormState data) {
        this.data = data;
    }
}
