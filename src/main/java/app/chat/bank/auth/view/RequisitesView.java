/*
 * Display contract for a requisites form, on top of BankView. A presenter pushes formatted
 * strings, the selected account and an account-selector builder into it, and can also clear the
 * form or report success.
 */
package app.chat.bank.auth.view;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface RequisitesView extends BankView {

    void showCardNumber(String cardNumber);

    void showRequisitesAccount(Account selectedAccount);

    void showAmount(String amount);

    void hideKeyboard();

    void showFee(String fee);

    /**
     * Besides the limit text, the caller passes a color int used when rendering it.
     */
    void showLimit(String limit, int validAmountColor);

    void showPhone(String phone);

    void showRecipient(String recipient);

    void showBankName(String bankName);

    void clearForm();

    void showAccountList(AccountSelectorLayout.Builder builder);

    void showComment(String comment);

    void showDate(String date);

    void showSuccess();
}
