/*
 * Empty Moxy view state: it declares no view methods, so it never queues, forwards or replays any
 * command.
 */
package app.chat.bank.features.sbp_by_qr.mvp;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class SbpQrViewState extends MvpViewState implements MvpView {
}
