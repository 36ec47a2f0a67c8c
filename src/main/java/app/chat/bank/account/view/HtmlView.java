/*
 * Screen contract that adds rendering of an HTML string to the bank view.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;

public interface HtmlView extends BankView {
    void showHtml(String html);
}
