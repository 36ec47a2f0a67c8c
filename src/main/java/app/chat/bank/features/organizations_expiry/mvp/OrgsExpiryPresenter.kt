/*
 * On first attach, builds up to two sections from the interactor, expiring first and expired
 * second, maps their organizations to UI models and hands the list to the view. close only
 * delegates to the shared flow, whose Close route finishes the activity.
 */
package app.chat.bank.features.organizations_expiry.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlow
import app.chat.bank.features.organizations_expiry.mvp.model.TypeExpiryUi
import app.chat.bank.features.organizations_expiry.mvp.model.toUi
import app.chat.bank.orgsexpiry.model.OrganizationExpiryInteractor
import app.chat.bank.tools.ResourceProvider
import ru.diftechsvc.R

class OrgsExpiryPresenter(
  private val flow: OrgsExpiryFlow,
  private val interactor: OrganizationExpiryInteractor,
  private val resourceManager: ResourceProvider,
) : BasePresenter<OrganizationsExpiryView>() {

  fun close() {
    flow.close()
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // A section is added only when the interactor reports data for it, so with neither kind
    // present the view receives an empty list.
    val types = mutableListOf<TypeExpiryUi>()
    if (interactor.hasExpiringAccounts()) {
      val expiring = resourceManager.getString(R.string.organizations_expiry_expiring_title)
      val organizations = interactor.collectExpiringOrganizations()
        .map { it.toUi(resourceManager) }
      val expiringType = TypeExpiryUi(expiring, organizations, true)
      types.add(expiringType)
    }
    if (interactor.hasOrganizations()) {
      val expired = resourceManager.getString(R.string.organizations_expiry_expired_title)
      val organizations = interactor.collectOrganizations()
        .map { it.toUi(resourceManager) }
      val expiredType = TypeExpiryUi(expired, organizations, true)
      types.add(expiredType)
    }
    // onFirstViewAttach runs once per presenter, so the interactor is queried only once even if
    // the fragment's view is recreated.
    viewState.showExpiryTypes(types)
  }
}
