/*
 * Declares a presenter that adds no members to BasePresenter for MvpView.
 */
package app.chat.bank.features.payment_missions.contractors.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import moxy.InjectViewState
import moxy.MvpView

@InjectViewState
class PaymentMissionContractorsPresenter : BasePresenter<MvpView>()
