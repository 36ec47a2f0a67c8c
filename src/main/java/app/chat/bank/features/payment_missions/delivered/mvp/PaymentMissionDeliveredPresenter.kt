/*
 * Moxy presenter with no logic, bound only to the base MvpView.
 */
package app.chat.bank.features.payment_missions.delivered.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import moxy.InjectViewState
import moxy.MvpView

@InjectViewState
class PaymentMissionDeliveredPresenter : BasePresenter<MvpView>()
