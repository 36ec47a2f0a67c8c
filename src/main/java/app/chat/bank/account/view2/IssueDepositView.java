/*
 * Declares the deposit screen's display calls; IssueDepositViewState turns each into a Moxy
 * command, delivers it to attached views and mostly keeps it for views that attach later.
 */
package app.chat.bank.account.view2;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

/**
 * showMessage, showToastMessage, startAuthorization and setProgressLayoutVisibility come from
 * BankView, and IssueDepositViewState overrides them.
 */
public interface IssueDepositView extends BankView {
    void setRateText(String text);

    void setDepositTypeText(String text);

    void toggleValue();

    void setAccountSelectToBuilder(AccountSelectorLayout.Builder builder);

    void showPayLaterInfo();

    /**
     * Of this interface's own calls, only this one leaves the view state's queue once shown, so a
     * later view does not reopen it.
     */
    void showActionConfirmDialog();

    void setAmountText(String text);

    void setDateText(String text);

    void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder);

    void setCreateDepositEnable(boolean value);

    void setAgeText(String text);
}
