/*
 * Empty Moxy view state with no view commands, so nothing is queued or replayed.
 */
package app.chat.bank.features.overnight.mvp.error;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class OvernightErrorViewState extends MvpViewState implements MvpView {
}
