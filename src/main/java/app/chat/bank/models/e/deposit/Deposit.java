/*
 * Describes one deposit product as read by Gson: ids, bic, filialName, period and rate values,
 * currency, amounts and a set of Boolean flags. Several JSON keys land in differently named
 * fields, for example "fCloseDep" in closeDep and "fAccSal" in salaryAccount, so a search by JSON
 * key must use the @SerializedName values. Getters cover only id, the two periods, productCaption,
 * mainProcRate and depositsType; productCaption can also be overwritten through its setter after
 * parsing.
 */
package app.chat.bank.models.e.deposit;

import app.chat.bank.enums.DepositsType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deposit {

    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "productId")
    @Expose
    private String productId;
    @SerializedName(value = "creditSchemeId")
    @Expose
    private String creditSchemeId;
    @SerializedName(value = "bic")
    @Expose
    private String bic;
    @SerializedName(value = "filialName")
    @Expose
    private String filialName;
    @SerializedName(value = "capExists")
    @Expose
    private Boolean capExists;
    @SerializedName(value = "capPeriod")
    @Expose
    private String capPeriod;
    @SerializedName(value = "depVneshProc")
    @Expose
    private String depVneshProc;
    /**
     * The JSON key "depositType" lands in the String depositKind, not in the enum field
     * depositsType further down; the two hold separate values.
     */
    @SerializedName(value = "depositType")
    @Expose
    private String depositKind;
    /**
     * minPeriod and maxPeriod are primitive ints, so an absent key reads as 0 rather than null,
     * and a missing limit cannot be told apart from a zero limit.
     */
    @SerializedName(value = "minPeriod")
    @Expose
    private int minPeriod;
    @SerializedName(value = "maxPeriod")
    @Expose
    private int maxPeriod;
    @SerializedName(value = "productName")
    @Expose
    private String productName;
    @SerializedName(value = "productCaption")
    @Expose
    private String productCaption;
    @SerializedName(value = "enableDt")
    @Expose
    private Boolean enableDt;
    @SerializedName(value = "enableKt")
    @Expose
    private Boolean enableKt;
    @SerializedName(value = "currency")
    @Expose
    private String currency;
    @SerializedName(value = "minKtAmount")
    @Expose
    private Long minKtAmount;
    /**
     * Primitive float, so a missing "mainProcRate" gives 0.0f, while cancelProcRate just below is
     * a Double that stays null.
     */
    @SerializedName(value = "mainProcRate")
    @Expose
    private float mainProcRate;
    @SerializedName(value = "cancelProcRate")
    @Expose
    private Double cancelProcRate;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: by default a Double
     * for a number, a String for quoted text, or a map for an object.
     */
    @SerializedName(value = "minAmount")
    @Expose
    private Object minAmount;
    @SerializedName(value = "enableProlong")
    @Expose
    private Boolean enableProlong;
    @SerializedName(value = "fCloseDep")
    @Expose
    private Boolean closeDep;
    @SerializedName(value = "fAccSal")
    @Expose
    private Boolean salaryAccount;
    @SerializedName(value = "fAccPrc")
    @Expose
    private Boolean interestAccount;
    @SerializedName(value = "fOpnDep")
    @Expose
    private Boolean openDeposit;
    @SerializedName(value = "fViewDep")
    @Expose
    private Boolean viewDeposit;


    private DepositsType depositsType;

    public String getId() {
        return id;
    }

    public int getMaxPeriod() {
        return maxPeriod;
    }

    public int getMinPeriod() {
        return minPeriod;
    }

    public String getProductCaption() {
        return productCaption;
    }

    public float getMainProcRate() {
        return mainProcRate;
    }

    public DepositsType getDepositsType() {
        return depositsType;
    }

    public void setProductCaption(String productCaption) {
        this.productCaption = productCaption;
    }

    public void setDepositsType(DepositsType depositsType) {
        this.depositsType = depositsType;
    }
}
