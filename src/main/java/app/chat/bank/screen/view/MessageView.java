/*
 * Adds nothing to BankView; it gives MessageViewState its own view type.
 */
package app.chat.bank.screen.view;

import app.chat.bank.view.BankView;

public interface MessageView extends BankView {

}
