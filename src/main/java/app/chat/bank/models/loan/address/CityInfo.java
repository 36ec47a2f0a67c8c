/*
 * Gson target reading the JSON key "gorod" into city; with no setter, deserialization fills it.
 */
package app.chat.bank.models.loan.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityInfo {
    @SerializedName("gorod")
    @Expose
    private String city;

    public String getCity() {
        return city;
    }

}
