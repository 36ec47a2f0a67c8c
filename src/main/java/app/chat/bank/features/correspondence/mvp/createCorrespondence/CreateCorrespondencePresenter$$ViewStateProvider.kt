/*
 * Gives Moxy a fresh CreateCorrespondenceViewState each time a view state is requested.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateCorrespondencePresenter$$ViewStateProvider` : ViewStateProvider() {
   override fun getViewState(): MvpViewState<out MvpView> = CreateCorrespondenceViewState()
}
