/*
 * Holds a client's profile account, token, transaction settings and PFM limits, each set
 * independently and readable until reset.
 */
package app.chat.bank.models;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.transaction.PfmInfo;
import app.chat.bank.models.transaction.Transaction;

public class ClientData {

    private Account profile;
    /**
     * Plain string with no checks; null before it is set and after reset.
     */
    private String token;
    private Transaction settings;

    private PfmInfo limits;

    /**
     * Nulls all four fields at once, so every getter returns null until its setter runs again.
     */
    public void reset() {
        profile = null;
        token = null;
        settings = null;
        limits = null;
    }

    public Account getProfile() {
        return profile;
    }

    public String getToken() {
        return token;
    }

    public PfmInfo getLimits() {
        return limits;
    }

    public Transaction getSettings() {
        return settings;
    }

    public void setProfile(Account profile) {
        this.profile = profile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLimits(PfmInfo limits) {
        this.limits = limits;
    }

    public void setSettings(Transaction settings) {
        this.settings = settings;
    }
}
