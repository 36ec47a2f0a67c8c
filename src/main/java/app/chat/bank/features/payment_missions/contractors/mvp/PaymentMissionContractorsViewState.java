/*
 * Empty Moxy view state that declares no commands, so nothing is queued or replayed.
 */
package app.chat.bank.features.payment_missions.contractors.mvp;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class PaymentMissionContractorsViewState extends MvpViewState implements MvpView {
}
