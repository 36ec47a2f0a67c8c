/*
 * Raw view state with no commands of its own, so it records and replays nothing.
 */
package app.chat.bank.features.fastPayments.mvp.loading;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class LoadingViewState extends MvpViewState implements MvpView {
}
