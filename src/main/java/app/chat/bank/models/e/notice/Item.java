/*
 * Public name and desc strings bound from JSON keys of the same names, without @Expose.
 */
package app.chat.bank.models.e.notice;

import com.google.gson.annotations.SerializedName;

public class Item {
    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;
}
