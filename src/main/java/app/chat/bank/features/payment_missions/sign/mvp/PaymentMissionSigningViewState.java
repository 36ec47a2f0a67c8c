/*
 * View state for the signing view; it declares no commands of its own to queue.
 */
package app.chat.bank.features.payment_missions.sign.mvp;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class PaymentMissionSigningViewState extends MvpViewState<PaymentMissionSigningView> implements PaymentMissionSigningView {
}
