/*
 * Adds to BaseResponse the data key parsed as ListOptions; getData returns null if the payload has
 * no data key.
 */
package app.chat.bank.models.listoptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

public class ListOptionsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ListOptions data;

    public ListOptionsResponse() {
    }

    public ListOptions getData() {
        return data;
    }
}
