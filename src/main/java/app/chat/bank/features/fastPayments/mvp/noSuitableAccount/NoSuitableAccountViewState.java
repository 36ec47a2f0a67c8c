/*
 * Raw view state with no commands of its own, so it records and replays nothing.
 */
package app.chat.bank.features.fastPayments.mvp.noSuitableAccount;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class NoSuitableAccountViewState extends MvpViewState implements MvpView {
}
