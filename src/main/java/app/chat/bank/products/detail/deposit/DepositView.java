/*
 * Screen contract for a deposit's details, layered on BankView. Its setters take display values:
 * amounts as a double plus a currency label, dates, rate and number as strings, and visibility as
 * an int. Its start calls open other screens, and two of them take an account number.
 */
package app.chat.bank.products.detail.deposit;

import app.chat.bank.view.BankView;

public interface DepositView extends BankView {
    void setAmount(double sum, String currencyLabel);

    void setCloseDepositContainerVisibility(int visibility);

    void setDepositVisibility(int visibility);

    void setExpDate(String date);

    void setNumber(String number);

    void setPaymentButtonVisibility(int visibility);

    void setProcentAmount(double sum, String currencyLabel);

    void setProcentDate(String date);

    void setProcentLayoutVisibility(int visibility);

    void setProcentRate(String rate);

    void setToolbarTitle(String title);

    void startCloseDeposit();

    void startDepositInfo();

    void startEditAccountActivity();

    void startLiteRequisites(String accountNumber);

    void startPaymentOperations();

    void startTransactions(String accountNumber);

    void startTransferDeposit();
}
