/*
 * Moxy view contract: requisites are replayed to views that attach again, while share and error
 * events are delivered only once.
 */
package app.chat.bank.features.accounts.requisites.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AccountRequisitesView : MvpView {

    @AddToEndSingle
    fun showRequisites(requisites: Requisites)

    @OneExecution
    fun shareText(text: String)

    @OneExecution
    fun showError()
}
