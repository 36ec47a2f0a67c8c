package app.chat.bank.models.session;

import android.util.Log;

/**
 * Mutable holder for the current session's flags and tokens. Nothing is synchronized, so sharing
 * it across threads needs outside coordination.
 */
public class SessionData {

    public interface RefreshCallback {
        void onRefresh();
    }

    private boolean demo;                  // check for Demo Mode
    private boolean mobileAuth;            // check if mobile login
    private boolean halvaAuth;             //check for Halva Auth
    private boolean logout;                // check if ChatBank logged out
    private boolean business;              // check if ChatBank is business
    private String cookieToken;            // cookies token
    private String ibext;
    private String authToken;              // Authentication token
    private String ibin;
    private String deviceId;               // Device ID
    private String keysrc;
    private String ibtim;
    /**
     * nts starts as an empty string, not null; isLoggedOut treats both as absent, so a new
     * instance counts as logged out.
     */
    private String nts = "";
    private String token;
    private RefreshCallback refreshCallback;   // refresh callback for session


    // class constructor
    public SessionData() {
    }

    /**
     * isLoggedOut reads token, and any non-null value, even an empty one, makes the session count
     * as not logged out.
     */
    public void setToken(String newToken) {
        token = newToken;
    }


    /**
     * Clear session data
     */
    public void clear() {
        // Resets every field that isLoggedOut checks, so it returns true afterwards. ibext,
        // keysrc, the logout flag and the refresh callback are left as they are. nts becomes null,
        // not the empty string it starts with.
        demo = false;
        mobileAuth = false;
        halvaAuth = false;

        cookieToken = null;

        ibin = null;
        nts = null;
        ibtim = null;
        token = null;
        authToken = null;
        deviceId = null;
        business = false;
    }

    /**
     * Get session cookie token
     *
     * @return cookie token
     */

    public String getCookieToken() {

        return cookieToken;
    }

    /**
     * Get session device ID
     *
     * @return session device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Get session ibext value
     *
     * @return ibext value
     */
    public String getIbext() {
        return ibext;
    }

    /**
     * Get session IBIN ref
     *
     * @return IBIN ref
     */
    public String getIbin() {
        return ibin;
    }

    /**
     * Get session IBTIM
     *
     * @return IBTIM
     */
    public String getIbtim() {
        return ibtim;
    }

    /**
     * Get session key source
     *
     * @return key source ref
     */


    public String getKeysrc() {
        return keysrc;
    }

    /**
     * Get session nts
     *
     * @return nts
     */
    public String getNts() {
        return nts;
    }

    /**
     * Get session refresh callback
     *
     * @return refresh callback
     */
    public RefreshCallback getRefreshCallback() {
        return refreshCallback;
    }

    /**
     * Get session token
     *
     * @return session token
     */

    public String getToken() {
        return token;
    }

    /**
     * Check if Demo Mode enabled
     *
     * @return demo mode
     */
    public boolean isDemo() {
        return demo;
    }

    /**
     * Check if user is logged out
     *
     * @return true if no session flag or value is set
     */
    public boolean isLoggedOut() {
        /*
          Logged out when none of the flags is set
          and none of the session values is present (an empty nts counts as absent) */
        return !(this.demo || this.mobileAuth || this.halvaAuth || this.cookieToken != null || this.ibin != null ||
                (this.nts != null && !this.nts.equals("")) || this.ibtim != null || this.token != null ||
                this.authToken != null || this.deviceId != null || this.business);
    }

    /**
     * Check if auth is Halva
     *
     * @return authorized with Halva
     */
    public boolean isHalvaAuth() {
        return halvaAuth;
    }

    /**
     * Check if auth is mobile
     *
     * @return authorized with mobile login
     */
    public boolean isMobileAuth() {
        return mobileAuth;
    }

    /**
     * Logout & destroy session
     */

    public void logout() {
        // clear() runs first and then the flag is set. clear never resets it, so it stays true
        // even after later setters restore session values.
        clear();
        logout = true;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Set session business flag
     *
     * @param b business flag (true/false)
     */
    public void setBusiness(boolean b) {
        this.business = b;
        // Writes the new flag to the debug log under the tag "isBusiness" on every call.
        Log.d("isBusiness", String.valueOf(b));
    }

    /**
     * Set session cookie token
     *
     * @param t cookie token
     */
    public void setCookieToken(String t) {
        this.cookieToken = t;
    }

    /**
     * Set session demo mode
     *
     * @param dm demo mode (true/false)
     */
    public void setDemo(boolean dm) {
        this.demo = dm;
    }

    /**
     * Set session device ID
     *
     * @param id device id ref
     */
    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    @Override
    public String toString() {
        // The output includes every token value as stored, plus the callback's own toString.
        return "SessionData{" +
                "isDemo=" + demo +
                ", isMobileAuth=" + mobileAuth +
                ", isHalvaAuth=" + halvaAuth +
                ", cookieToken='" + cookieToken + '\'' +
                ", ibin='" + ibin + '\'' +
                ", nts='" + nts + '\'' +
                ", token='" + token + '\'' +
                ", ibext='" + ibext + '\'' +
                ", ibtim='" + ibtim + '\'' +
                ", authToken='" + authToken + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", isLogout=" + logout +
                ", isBusiness=" + business +
                ", keysrc='" + keysrc + '\'' +

                ", refreshCallback=" + refreshCallback +
                '}';
    }

    /**
     * Set session ibext value
     *
     * @param ibext ibext value
     */
    public void setIbext(String ibext) {
        this.ibext = ibext;
    }

    /**
     * Set session IBIN ref
     *
     * @param newIbin IBIN ref
     */
    public void setIbin(String newIbin) {
        this.ibin = newIbin;
    }

    /**
     * Set session IBTIM
     *
     * @param newIbtim IBTIM
     */
    public void setIbtim(String newIbtim) {
        this.ibtim = newIbtim;
    }

    /**
     * Set session key source
     *
     * @param keysrc key source ref
     */

    public void setKeysrc(String keysrc) {
        this.keysrc = keysrc;
    }

    /**
     * Set session mobile auth flag
     *
     * @param mobileAuth true/false
     */
    public void setMobileAuth(boolean mobileAuth) {
        this.mobileAuth = mobileAuth;
    }

    /**
     * Set session nts
     *
     * @param nts nts
     */
    public void setNts(String nts) {
        // Only for nts does an empty string count as absent in isLoggedOut; empty values in the
        // other fields still count as present.
        this.nts = nts;
    }

}
