package app.chat.bank.models.sf;

import app.chat.bank.models.account.BaseResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries SfInfo under "data"; getData is null when omitted.
 */
public class SfResponse extends BaseResponse2 {
    @Expose
    @SerializedName(value = "data")
    private SfInfo data;

    public SfInfo getData() {
        return data;
    }
    
}
