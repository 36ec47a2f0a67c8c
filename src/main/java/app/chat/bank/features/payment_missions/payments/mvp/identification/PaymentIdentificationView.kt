/*
 * Declares the calls the presenter makes on its screen. Under Moxy, OneExecution commands run once
 * and are not replayed on reattach, while AddToEndSingle keeps only the latest setNextEnabled for
 * replay.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification

import app.chat.bank.domain.global.model.PaymentIdentificationType
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PaymentIdentificationView : MvpView {

    @OneExecution
    fun setIdentifierType(selectedType: PaymentIdentificationType)
    @OneExecution
    fun showSelectedIdentifier(type: PaymentIdentificationType, period: String?, identifier: String)
    @OneExecution
    fun showInfo()
    @AddToEndSingle
    fun setNextEnabled(enabled: Boolean)
    @OneExecution
    fun onPeriodAccepted()
    @OneExecution
    fun showPeriodError(message: Int)
}
