/*
 * Binds a ConfigData from the "data" key next to the inherited BaseResponse members; getData
 * returns null if that key is missing.
 */
package app.chat.bank.models.e.config;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ConfigData data;

    public ConfigData getData() {
        return this.data;
    }
}
