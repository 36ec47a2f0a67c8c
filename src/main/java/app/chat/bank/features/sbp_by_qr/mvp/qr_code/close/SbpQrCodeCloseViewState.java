/*
 * Declares no commands of its own, so this view state has nothing to record or replay.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code.close;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class SbpQrCodeCloseViewState extends MvpViewState implements MvpView {
}
