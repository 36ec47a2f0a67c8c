/*
 * Bank details object taken from the "data" key of a bank details reply. It maps the upper-case
 * keys BANK, BIK, KC and SWIFT and the lower-case keys address and city. No accessors are defined.
 */
package app.chat.bank.models.response.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetails {

    @Expose
    @SerializedName("BANK")
    private String bankName;

    @Expose
    @SerializedName("BIK")
    private String bik;

    @Expose
    @SerializedName("KC")
    private String correspondentAccount;

    @Expose
    @SerializedName("SWIFT")
    private String swift;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("city")
    private String city;
}
