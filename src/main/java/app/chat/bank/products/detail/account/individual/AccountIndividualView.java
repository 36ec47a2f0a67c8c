/*
 * Declares the calls a presenter can make on the individual-account screen. These are navigation
 * calls that open related screens, some with a string argument, and setters for the title, header
 * colour, number, amount and section visibilities. The base calls come from BankView.
 */
package app.chat.bank.products.detail.account.individual;

import app.chat.bank.models.account2.Account;
import app.chat.bank.view.BankView;

public interface AccountIndividualView extends BankView {

    void openArrestLimit();

    void openTransactions(String data);

    void openLiteRequisites(String requisites);

    void openArrestKart();

    void openPaymentsOperation();

    void openTransferYourself();

    void openEditAccount();

    void openContractCondition();

    void setToolbarTitle(String title);

    void setHeaderColor(int color);

    void setPaymentButtonVisibility(int visibility);

    void setNumber(String number);

    void setAmount(double amount, String currency);

    void setOverdraftVisibility(int visibility);

    void setOverdraftText(String text);

    void setDepositVisibility(int visibility);

    void setContractConditionVisibility(int visibility);

    /**
     * Takes a whole Account instead of separate fields.
     */
    void fillArrestLayout(Account arrest);
}
