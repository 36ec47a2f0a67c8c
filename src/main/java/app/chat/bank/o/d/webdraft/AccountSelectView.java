/*
 * Declares the calls a presenter makes on an account selection screen: supplying the account
 * selector builder and the pager adapter, and scrolling to an account by its number.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.adapters4.PaymentMissionsPagerAdapter;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface AccountSelectView extends BankView {
    public void setAccountBuilder(AccountSelectorLayout.Builder builder);

    public void setPagerAdapter(PaymentMissionsPagerAdapter paymentMissionsPagerAdapter);

    public void scrollToAccountByNumber(String accountNumber, int position);
}
