/*
 * Holds one deposit contract as Gson reads it from JSON, binding each field to its key through
 * @SerializedName and reading nested objects into Money, InterestPayment and OuterPercentAccount.
 * Dates and ids arrive as plain strings and are not parsed here. Every numeric field is boxed, so
 * a key missing from the JSON leaves it null rather than zero. Only some fields have getters, and
 * the rest are read but not exposed.
 */
package app.chat.bank.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractInfo {

    @SerializedName("contractNum")
    @Expose
    private String contractNum;

    @SerializedName("accountNum")
    @Expose
    private String accountNum;

    @SerializedName("contractDate")
    @Expose
    private String contractDate;

    @SerializedName("expired")
    @Expose
    private String expired;

    @SerializedName("branchBankId")
    @Expose
    private String branchBankId;

    @SerializedName("initDelay")
    @Expose
    private String initDelay;

    @SerializedName("incomeDate")
    @Expose
    private String incomeDate;

    /**
     * Boxed Long, so an absent "termInDays" stays null and unboxing it to long would throw a
     * NullPointerException.
     */
    @SerializedName("termInDays")
    @Expose
    private Long termInDays;

    /**
     * The is...Enabled flags are numbers rather than booleans, so callers compare the value
     * instead of testing it as true or false.
     */
    @SerializedName("isKtEnabled")
    @Expose
    private Long isKtEnabled;

    @SerializedName("enableKtStart")
    @Expose
    private String enableKtStart;

    @SerializedName("enableKtEnd")
    @Expose
    private String enableKtEnd;

    @SerializedName("isDtEnabled")
    @Expose
    private Long isDtEnabled;

    @SerializedName("depositType")
    @Expose
    private String depositType;

    @SerializedName("lastCapDate")
    @Expose
    private String lastCapDate;

    @SerializedName("initSum")
    @Expose
    private Float initSum;

    @SerializedName("isCapEnabled")
    @Expose
    private Long isCapEnabled;

    @SerializedName("minKtAmount")
    @Expose
    private Money minKtAmount;

    // percent data
    @SerializedName("interestRate")
    @Expose
    private Double interestRate;
    
    @SerializedName("nextInterestPayDate")
    @Expose
    private String nextInterestPayDate;
    
    @SerializedName("nextInterestPay")
    @Expose
    private InterestPayment nextInterestPay;

    /**
     * The JSON key uses an underscore, unlike the camelCase keys around it, so only this
     * annotation links it to productFullname.
     */
    @SerializedName("product_fullname")
    @Expose
    private String productFullname;

    @SerializedName("outerPercDog")
    @Expose
    private OuterPercentAccount outerPercDog;

    public String getAccountNum() {
        return accountNum;
    }

    public String getBranchBankId() {
        return branchBankId;
    }

    public String getContractDate() {
        return contractDate;
    }

    public String getContractNum() {
        return contractNum;
    }

    public String getExpired() {
        return expired;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public InterestPayment getNextInterestPay() {
        return nextInterestPay;
    }

    public String getNextInterestPayDate() {
        return nextInterestPayDate;
    }

    public OuterPercentAccount getOuterPercDog() {
        return outerPercDog;
    }

    public String getProductFullname() {
        return productFullname;
    }
}
