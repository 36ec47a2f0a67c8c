/*
 * Models one insurance contract as Gson reads it: contract number, start and expiry dates, type,
 * heading, image and name, all kept as raw strings with no date parsing. Getters and setters are
 * plain; name has a getter but no setter, so only deserialization fills it.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceContract {
    @Expose
    @SerializedName("contNum")
    private String contNum;
    @Expose
    @SerializedName("contDate")
    private String contDate;
    /**
     * Bound from contExpiredDate, apart from exp_date below; the two keys fill different fields,
     * and neither falls back to the other.
     */
    @Expose
    @SerializedName("contExpiredDate")
    private String contExpiredDate;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("head")
    private String head;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Filled from "exp_date" and settable, but has no getter. The same holds for image.
     */
    @Expose
    @SerializedName("exp_date")
    private String expDate;

    /**
     * Getters return the stored strings unchanged, or null when the key was absent.
     */
    public String getContDate() {
        return contDate;
    }

    public String getContExpiredDate() {
        return contExpiredDate;
    }

    public String getContNum() {
        return contNum;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getType() {
        return type;
    }

    public void setContDate(String contDate) {
        this.contDate = contDate;
    }

    public void setContExpiredDate(String contExpiredDate) {
        this.contExpiredDate = contExpiredDate;
    }

    public void setContNum(String contNum) {
        this.contNum = contNum;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setType(String type) {
        this.type = type;
    }
}
