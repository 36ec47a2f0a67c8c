/*
 * Holds a reply's "user" object: "id" as an int and "name" as a string.
 */
package app.chat.bank.models.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @Expose
    @SerializedName("id")
    private int userId;
    @Expose
    @SerializedName("name")
    private String userName;
}
