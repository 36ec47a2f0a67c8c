/*
 * One option read from the JSON keys f_cid and f_xml, with the f_ prefix dropped in the field
 * names; both values stay raw strings.
 */
package app.chat.bank.models.listoptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOption {

    @SerializedName("f_cid")
    @Expose
    private String cid;
    @SerializedName("f_xml")
    @Expose
    private String xml;

    public ListOption() {
    }

    public String getCid() {
        return cid;
    }

    public String getXml() {
        return xml;
    }
}
