/*
 * Extends BankView with dialog dismissal and sharing a text link.
 */
package app.chat.bank.confirmation;

import app.chat.bank.view.BankView;

public interface ShareView extends BankView {

    void dismissDialog();

    void shareLink(String text);
}
