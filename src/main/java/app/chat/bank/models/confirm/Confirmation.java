/*
 * A read-only pair of strings that Gson fills from the keys second and nts; with no setters,
 * values come only from parsing.
 */
package app.chat.bank.models.confirm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Confirmation {
    @SerializedName("second")
    @Expose
    private String second;
    @SerializedName("nts")
    @Expose
    private String nts;

    public String getSecond() {
        return second;
    }

    public String getNts() {
        return nts;
    }

}
