/*
 * View type that inherits BankView's methods and adds none.
 */
package app.chat.bank.transfer.view.state;

import app.chat.bank.view.BankView;

public interface ProgressView extends BankView {
}
