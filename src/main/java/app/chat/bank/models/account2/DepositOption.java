/*
 * Holds one deposit product option, which Gson parses from keys such as f_t1 and f_t2 into
 * featureOne and featureTwo; only name, description and id have accessors.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositOption {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("f_t1")
    private String featureOne;
    @Expose
    @SerializedName("f_t2")
    private String featureTwo;
    @Expose
    @SerializedName("goal")
    private String goal;
    @Expose
    @SerializedName("bic")
    private String bic;
    @Expose
    @SerializedName("group")
    private String group;
    private String id;
    @Expose
    @SerializedName("scheme")
    private String scheme;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Gson binds fields, not methods, so this annotation changes no JSON key.
     */
    @SerializedName("")
    public String getId() {
        return id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
