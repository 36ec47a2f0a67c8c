/*
 * The data block of an options reply: just the options array as Option objects, null when the key
 * is absent.
 */
package app.chat.bank.models.options;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionListConfig {

    @SerializedName("options")
    @Expose
    private List<Option> options = null;

    public List<Option> getOptions() {
        return options;
    }


}
