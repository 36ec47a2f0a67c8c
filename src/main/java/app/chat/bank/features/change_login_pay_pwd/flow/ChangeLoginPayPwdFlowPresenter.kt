/*
 * On first view attach, the presenter subscribes to the router's routes and forwards each one to
 * the view's navigate. It disposes the subscription when the presenter is destroyed.
 */
package app.chat.bank.features.change_login_pay_pwd.flow

import app.chat.bank.abstracts.mvp.BasePresenter

class ChangeLoginPayPwdFlowPresenter(
    private val flow: ChangeLoginPayPwdRouter
) : BasePresenter<ChangeLoginPayPwdView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        flow.routeSubject
            .subscribe(viewState::navigate)
            .bindUntilDestroy()
    }
}
