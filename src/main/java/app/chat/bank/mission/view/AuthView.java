/*
 * Adds no methods; its whole contract comes from ListBaseView and BankView.
 */
package app.chat.bank.mission.view;

public interface AuthView extends ListBaseView {
}
