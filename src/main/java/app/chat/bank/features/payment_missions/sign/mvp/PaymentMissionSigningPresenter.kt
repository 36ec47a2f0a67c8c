package app.chat.bank.features.payment_missions.sign.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import moxy.InjectViewState

@InjectViewState
class PaymentMissionSigningPresenter : BasePresenter<PaymentMissionSigningView>()
