/*
 * On first attach, subscribes to the flow's routes and forwards each one to the view's navigate,
 * keeping the subscription until destroy.
 */
package app.chat.bank.features.organizations_expiry.flow

import app.chat.bank.abstracts.mvp.BasePresenter

class OrgsExpiryFlowPresenter(
  private val flow: OrgsExpiryFlow,
) : BasePresenter<OrgsExpiryFlowView>() {
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    flow.navigation()
      .subscribe(viewState::navigate)
      .bindUntilDestroy()
  }
}
