/*
 * Extends BankView with one finishActivity call for the screen.
 */
package app.chat.bank.screen.view;

import app.chat.bank.view.BankView;

public interface CloseScreenView extends BankView {

	void finishActivity();

}
