/*
 * Dialog view contract for a confirmation screen: setters for time text and colour, SMS code,
 * icons and button states, plus result and navigation calls.
 */
package app.chat.bank.confirmation;

public interface ConfirmationView extends DialogView {
    void setTimeColor(int timeColor);
    void showOperationResult(boolean success);
    void setSf3Icon(int sf3IconRes);
    void setEnableSignButton(boolean enableSignButton);
    void setConfirmEnabled(boolean confirmEnabled);
    void setSmsCode(String smsCode);
    void setTime(String time);
    void startAttentionNepActivity();
    void setCaptchaIcon(int captchaIconRes);
}
