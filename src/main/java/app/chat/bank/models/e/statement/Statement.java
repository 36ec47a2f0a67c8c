/*
 * Holds the rest, create and author strings plus a list of StatementOption entries from "options",
 * all read by Gson.
 */
package app.chat.bank.models.e.statement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statement {

    @SerializedName("rest")
    @Expose
    private String rest;
    @SerializedName("create")
    @Expose
    private String create;
    /**
     * Starts null, so getOptions returns null rather than an empty list when "options" is absent.
     */
    @SerializedName("options")
    @Expose
    private List<StatementOption> options = null;
    @SerializedName("author")
    @Expose
    private String author;

    public String getRest() { return this.rest; }

    public String getCreate() {
        return this.create;
    }

    public List<StatementOption> getOptions() { return this.options; }

    public String getAuthor() {
        return this.author;
    }
}
