/*
 * Lists the commands a transfer screen's presenter can issue beyond the shared bank view contract:
 * filling recipient, amount, name, phone and additional fields, toggling sum editing, configuring
 * two account selectors, showing results and dialogs, and navigating away.
 */
package app.chat.bank.payment.view;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

public interface TransferView extends BankView {

    void setEditRecipientText(String text);

    void showPhoneLayout();

    void setEditAmountText(String text);

    void setPhoneText(String text);

    void hideAccountToContainer();

    void setEditNameText(String text);

    void showAdditionalLayout();

    void setEditSumEnabled(boolean enabled);

    void showAlertResult(String message);

    void setEditAdditionalText(String text);

    void setAccountSelectToBuilder(AccountSelectorLayout.Builder builder);

    void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder);

    void startMainActivity();

    void finishActivity();

    void showActionConfirmDialog();

    void setAdditionalTitle(String text);

}
