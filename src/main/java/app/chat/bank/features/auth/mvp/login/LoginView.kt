/*
 * Declares the login screen's view commands on top of the visibility and loader-status views. Moxy
 * replays the latest AddToEndSingle call of each method after the view reattaches.
 */
package app.chat.bank.features.auth.mvp.login

import android.text.SpannableString
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface LoginView : MvpView, VisibilityView, LoaderStatusView {
    @AddToEndSingle
    fun showLoginMode()

    @AddToEndSingle
    fun showPhoneMode()

    @AddToEndSingle
    fun setButtonNextEnable(enabled: Boolean)

    @AddToEndSingle
    fun showLoginEmptyError(message: String)

    @AddToEndSingle
    fun showPhoneValidationError(message: String)

    /**
     * OneExecution runs the dialog once and never replays it on reattach.
     */
    @OneExecution
    fun showErrorDialog(title: String, message: SpannableString, positiveAction: String)
}
