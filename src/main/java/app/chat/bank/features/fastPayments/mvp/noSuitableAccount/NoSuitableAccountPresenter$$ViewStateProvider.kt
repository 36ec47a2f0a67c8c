/*
 * Supplies Moxy with a new NoSuitableAccountViewState whenever a view state is requested for
 * NoSuitableAccountPresenter.
 */
package app.chat.bank.features.fastPayments.mvp.noSuitableAccount

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NoSuitableAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountViewState()
}
