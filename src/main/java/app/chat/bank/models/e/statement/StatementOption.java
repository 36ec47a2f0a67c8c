/*
 * One entry of Statement's "options" list, holding fio, date and cancel as strings; date stays raw
 * text, and nothing here parses or checks it.
 */
package app.chat.bank.models.e.statement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementOption {

    @SerializedName("fio")
    @Expose
    private String fio;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("cancel")
    @Expose
    private String cancel;

    public String getCancel() { return this.cancel; }

    public String getDate() {
        return this.date;
    }

    public String getFio() {
        return this.fio;
    }

}
