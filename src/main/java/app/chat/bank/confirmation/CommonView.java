/*
 * Adds no members of its own; it reuses the DialogView contract as is.
 */
package app.chat.bank.confirmation;

public interface CommonView extends DialogView {
}
