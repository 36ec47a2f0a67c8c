/*
 * Extends DialogView with calls to show accounts and a contractor choice, restating closeDialog.
 */
package app.chat.bank.authlist;

import app.chat.bank.confirmation.DialogView;

public interface ContractorDialogView extends DialogView {

    @Override
    void closeDialog();

    void showAccounts();

    void showContractorChoice();
}
