/*
 * View contract for the card check screen. The two visibility setters use AddToEndSingle, so only
 * the latest value of each is replayed when a view reattaches. loadUrl runs once and is not
 * repeated for a recreated view.
 */
package app.chat.bank.features.registration.mvp.checkcard

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface RegistrationCheckCardView : MvpView {
    @AddToEndSingle
    fun setWebViewVisible(visible: Boolean)

    @AddToEndSingle
    fun setProgressVisible(visible: Boolean)

    @OneExecution
    fun loadUrl(url: String)
}
