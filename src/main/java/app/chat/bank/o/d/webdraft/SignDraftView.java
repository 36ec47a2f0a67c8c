/*
 * Signing screen contract on BankView: a sign dialog, next-button state, an account selector
 * filled from a builder, and a title.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface SignDraftView extends BankView {

    void startSignDialog();

    void setNextButtonEnable(boolean signState);

    void setAccountFromBuilder(AccountSelectorLayout.Builder builder);

    void setActivityTitle(String title);
}
