/*
 * Adds one call, loadUrl(String), to the BankView contract.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.view.BankView;

public interface TransferCardToCardView extends BankView {

    void loadUrl(String url);
}
