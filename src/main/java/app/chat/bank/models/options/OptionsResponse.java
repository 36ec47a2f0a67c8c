/*
 * Adds the data key, parsed as OptionListConfig, to BaseResponse's fields; getData returns null
 * when the key is absent.
 */
package app.chat.bank.models.options;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private OptionListConfig data = null;

    public OptionListConfig getData() {
        return data;
    }

}
