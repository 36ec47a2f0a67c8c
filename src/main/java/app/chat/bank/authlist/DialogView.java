/*
 * Adds no methods; a package-local name for the inherited dialog calls.
 */
package app.chat.bank.authlist;

public interface DialogView extends app.chat.bank.confirmation.DialogView {
}
