/*
 * Forwards every route from the shared navigator to the view's navigate. It subscribes once, on
 * the first view attach, and the subscription is disposed together with the presenter.
 */
package app.chat.bank.features.overnight.flow

import app.chat.bank.abstracts.mvp.BasePresenter

class OvernightDepositsFlowPresenter(
        private val flow: OvernightDepositsNavigator
) : BasePresenter<OvernightDepositsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        flow.navigation
                .subscribe(viewState::navigate)
                .bindUntilDestroy()
    }
}
