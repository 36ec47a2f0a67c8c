/*
 * Carries the "locations" array as Office objects next to the inherited BaseResponse members;
 * getLocations returns null, not an empty list, when the key is absent.
 */
package app.chat.bank.models.e.office;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfficesResponse extends BaseResponse {

    @SerializedName("locations")
    @Expose
    private List<Office> locations = null;

    public List<Office> getLocations() {
        return this.locations;
    }

}
