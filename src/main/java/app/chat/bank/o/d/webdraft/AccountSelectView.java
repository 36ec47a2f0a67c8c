package app.chat.bank.o.d.webdraft;

import app.chat.bank.adapters4.PaymentMissionsPagerAdapter;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface AccountSelectView extends BankView {
    public void setAccountBuilder(AccountSelectorLayout.Builder builder);

    public void setPagerAdapter(PaymentMissionsPagerAdapter paymentMissionsPagerAdapter);

    /**
     * The second argument is named layoutInflationId here but position in AccountSelectViewState.
     */
    public void scrollToAccountByNumber(String str, int layoutInflationId);
}
