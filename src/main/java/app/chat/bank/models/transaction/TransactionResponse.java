package app.chat.bank.models.transaction;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model class for deserializing a transaction data result from API
 * Model class extends the base response class
 *
 * @see BaseResponse
 */
public class TransactionResponse extends BaseResponse {
    /**
     * Wraps TransactionHistory under "data"; null when the key is absent, so check it before
     * reading the list.
     */
    @SerializedName("data")
    @Expose
    private TransactionHistory data;

    /*
     * Setters and getters
     * */
    public TransactionHistory getData() {
        return data;
    }

    public void setData(TransactionHistory data) {
        this.data = data;
    }
}
