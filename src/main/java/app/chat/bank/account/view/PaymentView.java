/*
 * Declares a payment view's calls beyond BankView: two text setters, an account-selector builder,
 * pay-button enabling, two visibility toggles, and launching a confirm dialog and a legal
 * activity.
 */
package app.chat.bank.account.view;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

public interface PaymentView extends BankView {
    void setNearestPaymentText(String text);
    void setSumPrePaymentText(String text);
    void setAccountBuilder(AccountSelectorLayout.Builder builder);
    void setPayButtonEnabled(boolean enabled);
    void setAccountSelectorVisibility(int visibility);
    void setLayoutPrePaymentVisibility(int visibility);
    void startActionConfirmDialog();
    void startLegalActivity();
}
