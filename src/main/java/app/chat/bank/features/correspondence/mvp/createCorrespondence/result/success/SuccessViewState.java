/*
 * View state for a success view that declares no commands, so nothing is recorded or replayed.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class SuccessViewState extends MvpViewState implements MvpView {
}
