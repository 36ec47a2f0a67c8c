/*
 * Declares no view methods, so nothing is queued or replayed.
 */
package app.chat.bank.features.auth.mvp.help;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class HelpViewState extends MvpViewState implements MvpView {
}
