/*
 * Pairs a key from f_key with content from f_cont; the annotations, not the field names, decide
 * which JSON keys fill them.
 */
package app.chat.bank.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormOption {

    @SerializedName("f_cont")
    @Expose
    private String content;
    @SerializedName("f_key")
    @Expose
    private String key;

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }

}
