package app.chat.bank.features.payment_missions.delivered.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import moxy.InjectViewState

/**
 * Has no state or logic; the screen content comes from the hosted fragment.
 */
@InjectViewState
class PaymentMissionDeliveredPresenter : BasePresenter()
