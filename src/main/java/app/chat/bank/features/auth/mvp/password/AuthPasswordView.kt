/*
 * Screen contract for the password step: Moxy replays the latest setNextButtonEnabled call to a
 * reattached view, while showErrorDialog runs once and is not replayed.
 */
package app.chat.bank.features.auth.mvp.password

import android.text.SpannableString
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AuthPasswordView : MvpView, VisibilityView, LoaderStatusView {
    @AddToEndSingle
    fun setNextButtonEnabled(enabled: Boolean)

    @OneExecution
    fun showErrorDialog(title: String, message: SpannableString, positiveButton: String)
}
