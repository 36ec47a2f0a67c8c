/*
 * Wraps an SfInfo under "data" next to BaseResponse's fields, and getData returns null if the
 * response has no "data" key.
 */
package app.chat.bank.models.sf;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SfResponse extends BaseResponse {
    @Expose
    @SerializedName(value = "data")
    private SfInfo data;

    public SfInfo getData() {
        return data;
    }
    
}
