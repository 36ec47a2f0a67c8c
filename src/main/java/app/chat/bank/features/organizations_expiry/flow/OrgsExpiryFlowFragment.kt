package app.chat.bank.features.organizations_expiry.flow

import android.view.View
import androidx.navigation.Navigation
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.tools.extensions.isNeedRemoveComponent
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class OrgsExpiryFlowFragment : BaseFragment(R.layout.fragment_organizations_expiry_flow),
  OrgsExpiryFlowView {
  @Inject
  lateinit var presenterProvider: Provider<OrgsExpiryFlowPresenter>

  private val presenter by moxyPresenter { presenterProvider.get() }

  /**
   * presenterProvider must be injected here, before moxyPresenter first calls
   * presenterProvider.get(); it is lateinit.
   */
  override fun onPreCreate() {
    ChatApplication.getInstance().appComponent.createCardComponent().injectFlow(this)
  }

  override fun navigate(route: OrgsExpiryRoute) {
    // Throws if the view or nav host is absent, so navigate must only run while the view exists.
    val navController = view?.findViewById<View>(R.id.organizations_expiry_host_fragment)
      ?.let { view -> Navigation.findNavController(view) }!!

    // Main loads the nav graph into the host, which shows its start destination; Close finishes
    // the whole activity.
    when (route) {
      is OrgsExpiryRoute.Main -> navController.setGraph(R.navigation.organizations_expiry_nav_graph)
      is OrgsExpiryRoute.Close -> requireActivity().finish()
    }
  }

  override fun onDestroy() {
    // Release the flow's component once the fragment is gone for good
    if (isNeedRemoveComponent()) ChatApplication.getInstance().appComponent.clearCardComponent()
    super.onDestroy()
  }
}
