/*
 * Screen contract for SMS confirmation: Moxy replays the latest progress state to a reattached
 * view, while the error dialog is delivered only once.
 */
package app.chat.bank.features.auth.mvp.sms

import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AuthSmsCodeView : MvpView, LoaderStatusView {

    @AddToEndSingle
    fun showProgress(progress: Boolean)

    @OneExecution
    fun showErrorDialog(title: String, message: String, positiveAction: String)
}
