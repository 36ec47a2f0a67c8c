/*
 * Holds one accounts payload as Gson binds it: a uid, three lists (accounts, expired accounts and
 * deposit options) and an integer test value, each read and replaced through plain getters and
 * setters with no checks.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccountList {
    @Expose
    @SerializedName("uid")
    private String uid;
    /**
     * A list stays null, not empty, when its key is missing, so callers must null-check it before
     * iterating; setters store the caller's list itself.
     */
    @Expose
    @SerializedName("accounts")
    private List<Account> accounts;
    @Expose
    @SerializedName("expiredAccounts")
    private List<ExpiredAccount> expiredAccounts;
    @Expose
    @SerializedName("options")
    private List<DepositOption> options;
    /**
     * Boxed Integer, so an absent or null key gives null rather than 0.
     */
    @Expose
    @SerializedName("test")
    private Integer test;

    public List<Account> getAccounts() {
        return accounts;
    }

    public List<ExpiredAccount> getExpiredAccounts() {
        return expiredAccounts;
    }

    public List<DepositOption> getOptions() {
        return options;
    }

    public Integer getTest() {
        return test;
    }

    public String getUid() {
        return uid;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setExpiredAccounts(List<ExpiredAccount> expiredAccounts) {
        this.expiredAccounts = expiredAccounts;
    }

    public void setOptions(List<DepositOption> options) {
        this.options = options;
    }

    public void setTest(Integer test) {
        this.test = test;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
