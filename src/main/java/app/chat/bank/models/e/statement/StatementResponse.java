/*
 * Binds a Statement from "data" and adds a ready flag with no JSON annotations; the flag is false
 * until setReady(true) is called, unless Gson binds it by field name.
 */
package app.chat.bank.models.e.statement;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementResponse extends BaseResponse {

/*
    {
        "data": {}
    }
*/

    @SerializedName("data")
    @Expose
    private Statement data;

    private boolean ready;

    public Statement getData() {return this.data;}

    public boolean isReady() { return ready; }


    public void setReady(boolean ready) { this.ready = ready; }
}
