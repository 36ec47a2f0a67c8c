/*
 * Empty Moxy view state: it adds no commands, so there is nothing to store or replay.
 */
package app.chat.bank.features.payment_missions.delivered.mvp;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class PaymentMissionDeliveredViewState extends MvpViewState implements MvpView {
}
