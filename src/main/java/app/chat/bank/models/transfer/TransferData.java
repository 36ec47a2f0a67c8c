/*
 * Holds one string from the "data" key, which TransferInfo reaches through its "transData" key.
 */
package app.chat.bank.models.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferData {
    @Expose
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
