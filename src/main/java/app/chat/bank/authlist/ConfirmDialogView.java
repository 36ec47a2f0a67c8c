/*
 * Adds a confirmation prompt and a title setter to the inherited dialog calls.
 */
package app.chat.bank.authlist;

public interface ConfirmDialogView extends app.chat.bank.confirmation.DialogView {

    void showActionConfirmDialog();
    void setTextTitle(String text);
    @Override
    void closeDialog();
}
