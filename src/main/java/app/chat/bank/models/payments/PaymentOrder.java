/*
 * Read-only view of one payment order that Gson builds from a flat JSON object of strings. Most
 * keys carry a pp prefix that the field names drop or replace with a readable name, and the
 * purpose comes from sPurpose instead. With no setters, every value is fixed once parsed and is
 * null where the payload lacks its key.
 */
package app.chat.bank.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOrder {

    @SerializedName("ppAccount")
    @Expose
    private String account;
    @SerializedName("ppBic")
    @Expose
    private String bic;
    @SerializedName("ppBicKs")
    @Expose
    private String bicKs;
    @SerializedName("ppC0")
    @Expose
    private String extraCode;
    /**
     * Only the numbered keys pp101 and pp104 through pp109 are read. Gson drops any other numbered
     * key, such as pp102, without error.
     */
    @SerializedName("pp101")
    @Expose
    private String param101;
    @SerializedName("pp104")
    @Expose
    private String param104;
    @SerializedName("pp105")
    @Expose
    private String param105;
    @SerializedName("pp106")
    @Expose
    private String param106;
    @SerializedName("pp107")
    @Expose
    private String param107;
    @SerializedName("pp108")
    @Expose
    private String param108;
    @SerializedName("pp109")
    @Expose
    private String param109;
    @SerializedName("ppCode")
    @Expose
    private String code;
    @SerializedName("ppDesc")
    @Expose
    private String description;
    @SerializedName("ppFolder")
    @Expose
    private String folder;
    @SerializedName("ppInn")
    @Expose
    private String inn;
    @SerializedName("ppKpp")
    @Expose
    private String kpp;
    @SerializedName("ppKvvo")
    @Expose
    private String kvvo;
    /**
     * Keys containing My fill myInn, myKpp and myName, kept apart from inn, kpp and name, which
     * come from ppInn, ppKpp and ppName.
     */
    @SerializedName("ppMyInn")
    @Expose
    private String myInn;
    @SerializedName("ppMyKpp")
    @Expose
    private String myKpp;
    @SerializedName("ppMyName")
    @Expose
    private String myName;
    @SerializedName("ppName")
    @Expose
    private String name;
    @SerializedName("ppNds")
    @Expose
    private String nds;
    /**
     * ppNdsSel is stored separately from ppNds; both are raw strings and nothing here ties one to
     * the other.
     */
    @SerializedName("ppNdsSel")
    @Expose
    private String ndsSelector;
    /**
     * Kept as a single string exactly as sent; nothing here splits or validates it.
     */
    @SerializedName("ppNotifyEmails")
    @Expose
    private String notifyEmails;
    @SerializedName("ppNotifyPhone")
    @Expose
    private String notifyPhone;
    @SerializedName("ppNotifyShare")
    @Expose
    private String notifyShare;
    @SerializedName("ppNum")
    @Expose
    private String number;
    @SerializedName("ppOcher")
    @Expose
    private String priority;
    /**
     * The amount stays text: a payload value of "1500.00" is returned unchanged by getSum, so any
     * numeric parsing and its format errors fall to the caller.
     */
    @SerializedName("ppSum")
    @Expose
    private String sum;
    @SerializedName("ppType")
    @Expose
    private String type;
    /**
     * This is the only key without the pp prefix; renaming it in the payload would leave purpose
     * null.
     */
    @SerializedName("sPurpose")
    @Expose
    private String purpose;

    public PaymentOrder() {
    }

    public String getPriority() {
        return priority;
    }

    public String getSum() {
        return sum;
    }

    public String getType() {
        return type;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getParam101() {
        return param101;
    }

    public String getParam104() {
        return param104;
    }

    public String getParam105() {
        return param105;
    }

    public String getParam106() {
        return param106;
    }

    public String getParam107() {
        return param107;
    }

    public String getParam108() {
        return param108;
    }

    public String getParam109() {
        return param109;
    }

    public String getAccount() {
        return account;
    }

    public String getBicKs() {
        return bicKs;
    }

    public String getBic() {
        return bic;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getFolder() {
        return folder;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public String getKvvo() {
        return kvvo;
    }

    public String getMyInn() {
        return myInn;
    }

    public String getMyKpp() {
        return myKpp;
    }

    public String getMyName() {
        return myName;
    }

    public String getName() {
        return name;
    }

    public String getNds() {
        return nds;
    }

    public String getNdsSelector() {
        return ndsSelector;
    }

    public String getNotifyEmails() {
        return notifyEmails;
    }

    public String getNotifyPhone() {
        return notifyPhone;
    }

    public String getNotifyShare() {
        return notifyShare;
    }

    public String getNumber() {
        return number;
    }
}
