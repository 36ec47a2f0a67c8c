/*
 * The data block of a payment list reply: paging numbers, edit, search and order settings, up to
 * three filter settings, and the options array of PaymentFields rows. Only the options list has a
 * getter, so the other fields are parsed and held but cannot be read through this class.
 */
package app.chat.bank.models.payments2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentListConfig {

    @SerializedName("fields")
    @Expose
    private String fields;
    @SerializedName("types")
    @Expose
    private String types;
    @SerializedName("classes")
    @Expose
    private String classes;
    @SerializedName("pp")
    @Expose
    private String pp;
    /**
     * dpp, page and total are boxed Long, so a missing key leaves null instead of zero. Unboxing
     * one of them without a check would throw NullPointerException.
     */
    @SerializedName("dpp")
    @Expose
    private Long dpp;
    @SerializedName("page")
    @Expose
    private Long page;
    @SerializedName("total")
    @Expose
    private Long total;
    @SerializedName("more")
    @Expose
    private String more;
    @SerializedName("add")
    @Expose
    private String add;
    @SerializedName("edit")
    @Expose
    private String edit;
    @SerializedName("editCfg")
    @Expose
    private String editCfg;
    @SerializedName("editClick")
    @Expose
    private String editClick;
    @SerializedName("editAction")
    @Expose
    private String editAction;
    /**
     * searchSet is numeric while the other Set fields are strings, so a JSON number parses here
     * but a non-numeric string does not.
     */
    @SerializedName("searchSet")
    @Expose
    private Long searchSet;
    @SerializedName("search")
    @Expose
    private String search;
    @SerializedName("orderSet")
    @Expose
    private String orderSet;
    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("filter1Set")
    @Expose
    private String filter1Set;
    @SerializedName("filter1")
    @Expose
    private String filter1;
    @SerializedName("filter2Set")
    @Expose
    private String filter2Set;
    @SerializedName("filter2")
    @Expose
    private String filter2;
    @SerializedName("filter3Set")
    @Expose
    private String filter3Set;
    @SerializedName("filter3")
    @Expose
    private String filter3;
    @SerializedName("options")
    @Expose
    private List<PaymentFields> options = null;

    public List<PaymentFields> getOptions() {
        return options;
    }


}
