/*
 * One payment row from a payment list reply, with each f_-prefixed JSON key mapped to a String
 * field that is read only through getters. Every value, the sum included, stays as unparsed text,
 * so callers convert amounts themselves. Each getter returns null for a key the row omits.
 */
package app.chat.bank.models.payments2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentFields {

    @SerializedName("f_account")
    @Expose
    private String account;
    @SerializedName("f_name")
    @Expose
    private String name;
    @SerializedName("f_to")
    @Expose
    private String to;
    @SerializedName("f_type")
    @Expose
    private String type;
    @SerializedName("f_sms")
    @Expose
    private String sms;
    /**
     * The sum is text, not a number, so its formatting, such as the decimal separator, is kept
     * exactly as sent.
     */
    @SerializedName("f_sum")
    @Expose
    private String sum;
    @SerializedName("f_id")
    @Expose
    private String paymentId;
    @SerializedName("f_folder")
    @Expose
    private String folder;
    /**
     * The four fields ending in Skip come from keys ending in _skip. f_t0_skip, with a zero, maps
     * to t0Skip and is separate from f_to.
     */
    @SerializedName("f_tdid_skip")
    @Expose
    private String tdidSkip;
    @SerializedName("f_t0_skip")
    @Expose
    private String t0Skip;
    @SerializedName("f_to_name_skip")
    @Expose
    private String toNameSkip;
    @SerializedName("f_type_skip")
    @Expose
    private String typeSkip;

    public String getAccount() {
        return account;
    }

    public String getTo() {
        return to;
    }

    public String getSum() {
        return sum;
    }

    public String getFolder() {
        return folder;
    }

    public String getName() {
        return name;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getTdidSkip() {
        return tdidSkip;
    }

    public String getT0Skip() {
        return t0Skip;
    }

    public String getType() {
        return type;
    }


    public String getSms() {
        return sms;
    }

    public String getToNameSkip() {
        return toNameSkip;
    }

    public String getTypeSkip() {
        return typeSkip;
    }
}
