/*
 * One bank entry from the identification "bankList" array. The code, name and "default" flag come
 * from JSON, while index is a local position set by the constructor or by setIndex.
 */
package app.chat.bank.models.api.sbp.identification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankList implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Boxed Boolean, so it stays null when the key is absent. No getter reads it here.
     */
    @Expose
    @SerializedName("default")
    private Boolean defaultBank;
    /**
     * No JSON mapping annotations; 0 unless the constructor or setIndex sets it.
     */
    private int index;

    /**
     * Builds an entry in code and leaves defaultBank null.
     */
    public BankList(String code, String name, int index) {
        this.code = code;
        this.name = name;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getCode() {
        return code;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }
}
