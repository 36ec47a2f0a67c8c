/*
 * One folder entry holding the f_cid identifier and the f_name label as raw strings, each null
 * when its key is absent.
 */
package app.chat.bank.models.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderOption {

    @SerializedName("f_cid")
    @Expose
    private String cid;
    @SerializedName("f_name")
    @Expose
    private String name;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

}
