/*
 * Declares the contract screen's display operations on top of BankView: styled amount and overdue
 * texts, plain strings, and two int visibility setters.
 */
package app.chat.bank.card.view;

import android.text.Spannable;

import app.chat.bank.view.BankView;

public interface ContractView extends BankView {

	void setAmountText(Spannable text);

	void setAnnualRateText(String text);

	void setAnnualRateVisibility(int value);

	void setCloseDateText(String text);

	void setContractText(String text);

	void setNameText(String text);

	void setOverdueText(Spannable text);

	void setOverdueVisibility(int value);

}
