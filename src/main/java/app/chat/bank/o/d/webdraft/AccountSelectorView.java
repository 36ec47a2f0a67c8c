package app.chat.bank.o.d.webdraft;

import android.text.SpannableString;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

/**
 * Screen contract for choosing an account. Every call returns void, so the presenter only pushes
 * state into the view and never reads anything back.
 */
public interface AccountSelectorView extends BankView {
    void setButtonEnabled(boolean enable);

    void showAccountNumber(String number);

    void showTitle(String title);

    void showHint(String title);

    /**
     * The caller passes the plain text and its styled version side by side, plus a shortened
     * number to show with them.
     */
    void showFormattedText(String text, SpannableString formatedText, String numberCut);

    void showAccount(Account account);

    void showSelectedAccount(Account account);

    void showAccountSelector(AccountSelectorLayout.Builder builder);

    void hideAccountSelector(AccountSelectorLayout.Builder builder);

    void hideProgress();

    void showError(String resource);

    void showContent();

    void showIconRes(int res);

    void showSubtitle(String String);
}
