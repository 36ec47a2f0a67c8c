/*
 * Detail object under the "json" key of requisites data, with thirteen string fields mapped from
 * keys in mixed letter case. Only getBik exposes a value; Gson fills the other fields, but they
 * have no accessor.
 */
package app.chat.bank.models.response.requisites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequisitesDetails {

    @Expose
    @SerializedName("FILID")
    private String filId;

    @Expose
    @SerializedName("cur")
    private String currency;

    @Expose
    @SerializedName("BIK")
    private String bik;

    @Expose
    @SerializedName("BANK")
    private String bankName;

    @Expose
    @SerializedName("KC")
    private String correspondentAccount;

    @Expose
    @SerializedName("SWIFT")
    private String swift;

    /**
     * This key is upper-case "ADDRESS", unlike the lower-case "address" key in BankDetails, so the
     * JSON must use this exact case for the value to be read.
     */
    @Expose
    @SerializedName("ADDRESS")
    private String address;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("kpp")
    private String kpp;

    @Expose
    @SerializedName("inn")
    private String inn;

    @Expose
    @SerializedName("okpo")
    private String okpo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("bankInn")
    private String bankInn;

    public String getBik() {
        return bik;
    }
}
