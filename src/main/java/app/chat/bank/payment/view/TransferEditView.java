/*
 * Contract that a transfer editing screen implements so a presenter can fill its text fields, set
 * up the source and destination account selectors, ask for confirmation and navigate away; the
 * calls shared by all screens come from BankView.
 */
package app.chat.bank.payment.view;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

public interface TransferEditView extends BankView {

    void setRecipientText(String text);

    void setAmountText(String text);

    void hideAccountContainer();

    void showAdditionalLayout();

    void setAdditionalText(String text);

    void setAccountToBuilder(AccountSelectorLayout.Builder accountBuilder);

    void showConfirmDialog();

    void finishActivity();

    void setActivityTitle(String title);

    void setAdditionalTitle(String title);

    void startEditTemplateActivity();

    void setNameText(String nameText);

    void startMainActivity();

    void setAccountFromBuilder(AccountSelectorLayout.Builder accountBuilder);
}
