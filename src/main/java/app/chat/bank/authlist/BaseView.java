/*
 * Adds no methods of its own; every view call comes from DialogView.
 */
package app.chat.bank.authlist;

import app.chat.bank.confirmation.DialogView;

public interface BaseView extends DialogView {
}
