package app.chat.bank.auth;

import app.chat.bank.view.BankView;

/**
 * Adds startWebViewActivity; the other calls come from BankView.
 */
public interface AuthView extends BankView {

    void startWebViewActivity();
}
