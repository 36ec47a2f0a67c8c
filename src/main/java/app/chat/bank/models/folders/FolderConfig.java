/*
 * The data block of a folder list reply, shaped like the account and form configs: six descriptive
 * strings with no getter and an options array. Callers reach the folders only through getOptions.
 */
package app.chat.bank.models.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FolderConfig {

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
    /**
     * Parsed as FolderOption entries. It stays null when the JSON omits "options".
     */
    @SerializedName("options")
    @Expose
    private List<FolderOption> options = null;

    public List<FolderOption> getOptions() {
        return options;
    }

}
