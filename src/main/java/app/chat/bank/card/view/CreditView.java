/*
 * Declares the credit card screen's display operations on top of BankView: raw double amounts,
 * text fields and a container Drawable.
 */
package app.chat.bank.card.view;

import android.graphics.drawable.Drawable;

import app.chat.bank.view.BankView;

public interface CreditView extends BankView {

	void setCardNumber(String text);

	void setAmount(double amount);

	void setOwnAmount(double amount);

	void setCreditAmount(double amount);

	void setOverdueAmount(double amount);

	void setName(String text);

	void setContainerDrawable(Drawable drawable);

	void setCreditLimit(double amount);

}
