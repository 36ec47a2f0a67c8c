/*
 * Support actions, each run once and not replayed to a recreated view.
 */
package app.chat.bank.features.auth.mvp.support

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface SupportView : MvpView {

    @OneExecution
    fun openWebChat()

    @OneExecution
    fun dialPhone(phoneNumber: String)
}
