/*
 * BaseResponse subclass whose JSON "data" object Gson parses into a CityInfo, which is read
 * through getAddress or replaced with setAddress.
 */
package app.chat.bank.models.loan.address;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private CityInfo address;

    public CityInfo getAddress() {
        return address;
    }

    public void setAddress(CityInfo address) {
        this.address = address;
    }
}
