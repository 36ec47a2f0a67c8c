package app.chat.bank.products.detail.deposit;

import app.chat.bank.view.BankView;

/**
 * Screen contract for deposit details. Every method here has a matching command in
 * DepositViewState, so adding a method means adding both.
 */
public interface DepositView extends BankView {
    void setAmount(double d, String str);

    void setCloseDepositContainerVisibility(int i);

    void setDepositVisibility(int i);

    void setExpDate(String str);

    void setNumber(String str);

    void setPaymentButtonVisibility(int i);

    void setProcentAmount(double d, String str);

    void setProcentDate(String str);

    void setProcentLayoutVisibility(int i);

    void setProcentRate(String str);

    void setToolbarTitle(String str);

    void startCloseDeposit();

    void startDepositInfo();

    void startEditAccountActivity();

    void startLiteRequisites(String str);

    void startPaymentOperations();

    void startTransactions(String str);

    void startTransferDeposit();
}
