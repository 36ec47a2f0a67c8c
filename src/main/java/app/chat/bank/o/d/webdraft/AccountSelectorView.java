/*
 * Display contract for a transfer between two accounts. A presenter sets the source and target
 * accounts, currencies, rate and amounts, and toggles the transfer button. It also opens the
 * confirmation dialog or the operation result screen.
 */
package app.chat.bank.o.d.webdraft;

import android.text.SpannableString;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface AccountSelectorView extends BankView {
    void setButtonTransferEnable(boolean enable);

    void setRateText(String number);

    void setCurrencyTo(String title);

    void setCurrencyFrom(String title);

    /**
     * Receives the error as plain text and as styled text, plus a third string argument.
     */
    void showErrorDialog(String text, SpannableString formatedText, String numberCut);

    void setAccountFrom(Account account);

    void setAccountTo(Account account);

    void setAccountFromBuilder(AccountSelectorLayout.Builder builder);

    void setAccountToBuilder(AccountSelectorLayout.Builder builder);

    void startActionConfirmDialog();

    void setAmountTo(String resource);

    void startOperationResultActivity();

    void setEditCurrencyToVisibility(int res);

    void setAmountFrom(String String);
}
