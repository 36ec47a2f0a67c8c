/*
 * Adds one text setter to the calls BankView already declares.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;

public interface MessageView extends BankView {
    void setText(String text);
}
