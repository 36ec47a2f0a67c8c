/*
 * Moxy locates this provider by the presenter's name; every getViewState call returns a new
 * CardStandardViewState.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CardStandardPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CardStandardViewState()
    }
}
