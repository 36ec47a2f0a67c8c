/*
 * Holds a code and a list of names; the singular JSON key name must hold an array of strings for
 * Gson to parse it.
 */
package app.chat.bank.models.options;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Option {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private List<String> names = null;

    public String getCode() {
        return code;
    }

    public List<String> getNames() {
        return names;
    }
}
