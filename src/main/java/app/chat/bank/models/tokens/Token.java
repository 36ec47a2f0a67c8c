/*
 * Holds the rnd and uri strings that Gson reads from the matching JSON keys; with only getters,
 * both are fixed after parsing and null if missing.
 */
package app.chat.bank.models.tokens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("rnd")
    @Expose
    private String rnd;
    @SerializedName("uri")
    @Expose
    private String uri;

    public Token() {
    }

    public String getRnd() {
        return rnd;
    }

    public String getUri() {
        return uri;
    }

}
