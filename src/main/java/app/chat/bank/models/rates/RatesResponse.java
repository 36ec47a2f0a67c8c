/*
 * Adds the data key, read straight as a Rate list with no config wrapper, to BaseResponse's
 * fields; it is null if the key is absent.
 */
package app.chat.bank.models.rates;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatesResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<Rate> data = null;

    public List<Rate> getData() {
        return data;
    }

}
