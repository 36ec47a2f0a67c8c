/*
 * Lists the text setters a deposit details screen offers, each taking a ready-made string, on top
 * of the shared BankView calls.
 */
package app.chat.bank.account.view2;

import app.chat.bank.view.BankView;

public interface DepositDetailsView extends BankView {
    void setPercDog(String text);
    void setDepositDateText(String text);
    void setDepartmentNumber(String text);
    void setDepositAgeText(String text);
    void setPercentText(String text);
    void setDepositNumberText(String text);
    void setAccountNumber(String text);
    void setDepositNameText(String text);
}
