/*
 * Adds no methods; all its calls are inherited from DialogView.
 */
package app.chat.bank.confirmation;

public interface AuthProgressView extends DialogView {
}
