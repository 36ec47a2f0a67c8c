/*
 * Defines the commands a presenter sends to the tariffs screen. Moxy runs each command once,
 * except showTariffs, whose latest list is replayed when the view reattaches.
 */
package app.chat.bank.tariffs.mvp

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.tariffs.domain.model.Tariff
import app.chat.bank.view.BankView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface TariffsView : BankView, VisibilityView {
    @AddToEndSingle
    fun showTariffs(items: List<Tariff>)
    fun navigateToLearnMore()
    fun showCancelDialog()
    fun navigateToChangeTariff()
    fun closeScreen()
    fun navigateToAuth()
}
