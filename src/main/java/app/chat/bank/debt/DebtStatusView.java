/*
 * Declares the setters that push display texts, a status colour, a toolbar title and an icon id
 * into a view, on top of BankView's calls.
 */
package app.chat.bank.debt;

import app.chat.bank.view.BankView;

public interface DebtStatusView extends BankView {

    void setStatusText(String status);

    void setStatusColor(int color);

    void setPercentText(String statusText);

    void setRestText(String s);

    void setServiceText(String balance);

    void setToolbarTitle(String name);

    void setAmountText(String s);

    void setMainDebtText(String s);

    void setIcon(int resId);
}
