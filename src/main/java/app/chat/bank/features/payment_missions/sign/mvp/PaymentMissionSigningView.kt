package app.chat.bank.features.payment_missions.sign.mvp

import moxy.MvpView

/**
 * View of the signing wrapper screen; it declares no commands of its own, the hosted
 * WaitingSigningFragment shows the content.
 */
interface PaymentMissionSigningView : MvpView
