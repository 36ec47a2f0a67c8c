/*
 * On first attach, sets the flow's authStatus from storage before subscribing, so the view first
 * receives Enter or EnterPin, kept until destroy.
 */
package app.chat.bank.features.auth.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.auth.domain.AuthInteractor

class AuthPresenter(
    private val authInteractor: AuthInteractor,
    private val flow: AuthFlow
) : BasePresenter<LoginFlowView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        flow.authStatus = authInteractor.authStatus
        flow.navigation().subscribe(viewState::showFlowState).bindUntilDestroy()
    }
}
