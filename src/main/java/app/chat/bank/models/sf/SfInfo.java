/*
 * Reads the "sf3" key into sfValue, a boxed Long, so it is null when the key is missing.
 */
package app.chat.bank.models.sf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SfInfo {
    @Expose
    @SerializedName(value = "sf3")
    private Long sfValue;

    public Long getSfValue() {
        return sfValue;
    }
}
