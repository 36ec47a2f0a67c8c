/*
 * Declares the calls TransferViewState forwards on top of BankView: continue button state, text
 * for sum, commission, card end, account name and phone, the signs dialog, and finishing.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

public interface TransferView extends BankView {

    void setContinueEnable(boolean enabled);

    void setTextSberText(String sberText);

    void showSignsDialog();

    void setTextSum(double sum);

    void setTextToCardEnd(String cardEnd);

    void setTextToAccountName(String accountName);

    void finish();

    void setTextCommission(double commission);

    void setAccountToBuilder(AccountSelectorLayout.Builder builder);

    void setTextSberPhone(String sberPhone);
}
