/*
 * Extends BankView with setters for bicName, sum with currency, contractNum, accountName, fio
 * text, date and account, plus showSignsDialog and startMainActivity.
 */
package app.chat.bank.account.view2;

import app.chat.bank.view.BankView;

public interface FormView  extends BankView {

	void showSignsDialog();

	void setBicName(String bicName);

	void setSum(double sum, String currency);

	void setContractNum(String contractNum);

	void setAccountName(String accountName);

	void setFioText(String fio);

	void setDate(String date);

	void startMainActivity();

	void setAccount(String account);
}
