/*
 * Mutable holder for per-session data: enabled and locked flags, plus card, SBP limits, account
 * and card info objects and a Session kept in the limits field. Every field starts as false or
 * null and keeps its value until a setter runs, since nothing here clears them.
 */
package app.chat.bank.managers;

import app.chat.bank.models.api.sbp.limits.LimitsResponse;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.card.CardResponse;
import app.chat.bank.models.cards.CardInfo;
import app.chat.bank.models.e.session.Session;

public class SessionState {

    private boolean enabled;
    private boolean locked;

    private Session limits;
    private CardResponse profile;
    private LimitsResponse sbpProfile;

    private Account account;
    private CardInfo cardInfo;

    // Getters
    public Session getLimits() {
        return limits;
    }

    public CardResponse getProfile() {
        return profile;
    }

    public LimitsResponse getSbpProfile() {
        return sbpProfile;
    }

    public Account getAccount() {
        return account;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Setters
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setProfile(CardResponse profile) {
        this.profile = profile;
    }

    public void setSbpProfile(LimitsResponse sbpProfile) {
        this.sbpProfile = sbpProfile;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
