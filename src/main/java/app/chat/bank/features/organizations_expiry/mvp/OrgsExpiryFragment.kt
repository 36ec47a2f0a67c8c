/*
 * Shows the expiry sections in a list and sends both the system back press and the toolbar's
 * navigation button to the presenter's close, which ends the flow. The fragment is injected from
 * the card component before it is created, and the Moxy-held presenter delivers the section list
 * through showExpiryTypes.
 */
package app.chat.bank.features.organizations_expiry.mvp

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentOrganizationsExpiryBinding
import app.chat.bank.features.organizations_expiry.mvp.model.TypeExpiryUi
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class OrgsExpiryFragment : BaseFragment(R.layout.fragment_organizations_expiry),
  OrganizationsExpiryView {

  @Inject
  lateinit var presenterProvider: Provider<OrgsExpiryPresenter>

  private val viewBinding: FragmentOrganizationsExpiryBinding by viewBinding(CreateMethod.BIND)

  private val presenter by moxyPresenter { presenterProvider.get() }

  override fun onPreCreate() {
    // Uses getCardComponent, so it depends on the component that the flow fragment builds with
    // createCardComponent.
    ChatApplication.getInstance().appComponent.getCardComponent().injectOrgsExpiry(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registering with this fragment as lifecycle owner limits the override to this fragment's
    // lifetime, and back then closes the whole flow instead of popping a screen.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      presenter.close()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.toolbar.setNavigationOnClickListener {
      presenter.close()
    }
  }

  override fun showExpiryTypes(organizations: List<TypeExpiryUi>) {
    // Each call sets a new adapter, which replaces the whole section list.
    viewBinding.elvOrgsExpiry.adapter = OrgsExpiryTypesAdapter(organizations)
  }
}
