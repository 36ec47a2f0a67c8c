/*
 * Contract the presenter drives; Moxy keeps the latest call of each method for replay on reattach,
 * while openNextStep runs once and is not replayed.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TaxOtherPaymentFirstStepView: MvpView {
    fun setInnNumber(inn: String)
    fun setContractorName(contractorName: String?)
    fun setCancelButtonVisible(visible: Boolean)
    @OneExecution
    fun openNextStep(accountNumber: String)
    fun setNextButtonEnabled(isEnabled: Boolean)
}
