/*
 * Declares the calls a presenter makes on an outgoing transfer form: passing a String for each of
 * the account number, name, purpose, amount, Bic and Inn edit fields, scrolling to a field,
 * supplying the source account builder and opening the sign dialog.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.presenters.activities.transfers.TransferOutPresenter;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface TransferOutView extends BankView {
    public void setEditAccountNumberValid(String text);

    public void smoothScrollTo(TransferOutPresenter.Field accountsFrom);

    public void startSignDialog();

    public void setEditNameValid(String text);

    public void setAccountFromBuilder(AccountSelectorLayout.Builder accountFrom);

    public void setEditPurposeValid(String text);

    public void setEditAmountValid(String text);

    public void setEditBicValid(String text);

    public void setEditInnValid(String text);
}
