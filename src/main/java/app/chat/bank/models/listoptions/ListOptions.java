/*
 * Settings for an option list that Gson parses from the keys add, edit, fields, filter1, more,
 * options and order. All of them are strings except options, which becomes a list of ListOption.
 */
package app.chat.bank.models.listoptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListOptions {

    @SerializedName("add")
    @Expose
    private String add;
    @SerializedName("edit")
    @Expose
    private String edit;
    @SerializedName("fields")
    @Expose
    private String fields;
    @SerializedName("filter1")
    @Expose
    private String filter1;
    @SerializedName("more")
    @Expose
    private String more;
    /**
     * Stays null until Gson finds an options array; an empty array gives an empty list.
     */
    @SerializedName("options")
    @Expose
    private List<ListOption> options = null;
    @SerializedName("order")
    @Expose
    private String order;

    public ListOptions() {
    }

    public List<ListOption> getOptions() {
        return options;
    }

}
