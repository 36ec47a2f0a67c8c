/*
 * Auth screen view type; it adds nothing to the inherited BankView calls.
 */
package app.chat.bank.authview;

import app.chat.bank.view.BankView;

public interface AuthView extends BankView {
}
