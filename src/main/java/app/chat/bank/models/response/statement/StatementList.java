/*
 * Statement payload holding the "options" array as Transaction objects. The list is null when the
 * key is absent.
 */
package app.chat.bank.models.response.statement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatementList {

    @Expose
    @SerializedName("options")
    private List<Transaction> options = null;

    public List<Transaction> getOptions() {
        return options;
    }
}
