/*
 * Declares no view methods, so it has no commands to record or replay.
 */
package app.chat.bank.features.registration.mvp.enter;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class EnterViewState extends MvpViewState implements MvpView {
}
