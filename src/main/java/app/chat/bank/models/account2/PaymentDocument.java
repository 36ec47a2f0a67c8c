/*
 * Holds one payment document parsed by Gson: payer and receiver accounts and names, acceptance and
 * document dates, the kvl string, number, description and amount. Only description, document date,
 * number and sum are readable.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDocument {

    public String getDesc() {
        return desc;
    }

    public String getDtDoc() {
        return dtDoc;
    }

    public String getNum() {
        return num;
    }

    /**
     * sum is a primitive double, so a missing or null key yields 0.0, and a zero amount cannot be
     * told apart from an absent one.
     */
    public double getSum() {
        return sum;
    }

    @Expose
    @SerializedName("acc_p")
    private String accP;
    @Expose
    @SerializedName("acc_r")
    private String accR;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("dt_acpt")
    private String dtAccept;
    @Expose
    @SerializedName("dt_doc")
    private String dtDoc;
    @Expose
    @SerializedName("dt_doc_inbank")
    private String dtDocInbank;
    @Expose
    @SerializedName("kvl")
    private String kvl;
    @Expose
    @SerializedName("name_p")
    private String namePayer;
    @Expose
    @SerializedName("name_r")
    private String nameReceiver;
    @Expose
    @SerializedName("num")
    private String num;
    @Expose
    @SerializedName("sum")
    private double sum;

}
