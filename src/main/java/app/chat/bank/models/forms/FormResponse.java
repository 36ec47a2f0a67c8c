/*
 * Adds the data key, parsed as FormData, to BaseResponse's fields; getData returns null when the
 * key is absent.
 */
package app.chat.bank.models.forms;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private FormData data = null;

    public FormData getData() {
        return data;
    }

}
