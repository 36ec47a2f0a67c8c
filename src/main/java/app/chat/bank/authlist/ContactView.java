/*
 * Adds setters for phone, valid-phone and email text and a notify checkbox's checked state to
 * DialogView.
 */
package app.chat.bank.authlist;

import app.chat.bank.confirmation.DialogView;

public interface ContactView extends DialogView {

    void setPhoneText(String text);

    void setNotifyCheckboxChecked(boolean checked);

    void setValidPhone(String text);

    void setEmailText(String text);
}
