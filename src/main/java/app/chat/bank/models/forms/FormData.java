/*
 * The data block of a form reply, with the same six string fields as the account and folder
 * configs plus options read as FormOption key and content pairs. Only options has a getter.
 */
package app.chat.bank.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormData {

    @SerializedName("fields")
    @Expose
    private String fields;
    @SerializedName("more")
    @Expose
    private String more;
    @SerializedName("add")
    @Expose
    private String add;
    @SerializedName("edit")
    @Expose
    private String edit;
    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("filter1")
    @Expose
    private String filter1;
    @SerializedName("options")
    @Expose
    private List<FormOption> options = null;

    public List<FormOption> getOptions() {
        return options;
    }

}
