/*
 * Extends BankView with one extra call, startResultActivity, for presenters to drive.
 */
package app.chat.bank.authorization;

import app.chat.bank.view.BankView;

public interface StartResultView extends BankView {

    void startResultActivity();
}
