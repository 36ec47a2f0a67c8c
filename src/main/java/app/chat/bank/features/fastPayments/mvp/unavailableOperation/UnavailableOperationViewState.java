/*
 * Raw view state with no commands of its own, so it records and replays nothing.
 */
package app.chat.bank.features.fastPayments.mvp.unavailableOperation;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class UnavailableOperationViewState extends MvpViewState
        implements MvpView {
}
