/*
 * Dialog contract widened with setters for sign text and title text.
 */
package app.chat.bank.authlist;

public interface ExtendedDialogView extends app.chat.bank.confirmation.DialogView {
    void setTextSign(String text);
    void setTextTitle(String text);
}
