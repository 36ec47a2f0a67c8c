/*
 * Declares what the passport presenter can ask the screen to do, combining shared visibility,
 * toggle, confirm and loader contracts with the Next button switch.
 */
package app.chat.bank.features.registration.mvp.passport

import app.chat.bank.abstracts.mvp.base.ConfirmView
import app.chat.bank.abstracts.mvp.base.ToggleView
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStateView
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface RegistrationPassportView : MvpView, VisibilityView, ToggleView, ConfirmView,
    LoaderStatusView, LoaderStateView {
    @AddToEndSingle
    fun enableNextButton(it: Boolean)
}
