/*
 * Adds the data key, parsed as FolderConfig, to BaseResponse's fields; getData returns null when
 * the key is absent.
 */
package app.chat.bank.models.folders;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private FolderConfig data = null;

    public FolderConfig getData() {
        return data;
    }

}
