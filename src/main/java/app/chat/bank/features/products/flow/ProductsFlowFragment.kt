/*
 * Turns ProductsRoute values into screens. Some routes move the NavController of the nested
 * fragmentContainerView inside the products graph, most others start a separate activity, and two
 * change the visibility of the host activity's bottom navigation. The Dagger component is built
 * lazily from the application component. Moxy builds the presenter from that component, and the
 * presenter then calls navigate for every route ProductsFlow emits. Since the flow begins with
 * Products, the first navigate call sets products_nav_graph, which the NavController needs before
 * the later destination and action navigations can resolve.
 */
package app.chat.bank.features.products.flow

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentProductsFlowBinding
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowActivity
import app.chat.bank.features.correspondence.flow.CorrespondenceActivity
import app.chat.bank.features.correspondence.flow.StartScreen as CorrespondenceStartScreen
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryActivity
import app.chat.bank.features.overnight.flow.OvernightDepositsActivity
import app.chat.bank.features.products.list.mvp.ProductsFragmentDirections
import app.chat.bank.features.settings.flow.StartScreen
import app.chat.bank.features.sfm.flow.SfmFlowActivity
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity
import app.chat.bank.products.di.DaggerProductsComponent
import app.chat.bank.products.di.ProductsProvider
import app.chat.bank.products.detail.account.individual.AccountProductActivity
import app.chat.bank.products.detail.account.legal.AccountLegalActivity
import app.chat.bank.products.detail.card.CardProductActivity
import app.chat.bank.products.detail.credit.common.CreditProductActivity
import app.chat.bank.products.detail.credit.halva.HalvaProductActivity
import app.chat.bank.products.detail.deposit.DepositProductActivity
import app.chat.bank.ui.activities.transactions.TransactionsActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent
import feature.flags.runtime.api.FeatureToggles
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class ProductsFlowFragment : BaseFragment(R.layout.fragment_products_flow), ProductsFlowView,
    MvpDelegateOwner<ProductsProvider> {

    private val binding: FragmentProductsFlowBinding by viewBinding()

    /**
     * Dependencies come from the application-wide component, so ChatApplication must be set up
     * before component is first read.
     */
    override val component: ProductsProvider by lazyComponent {
        DaggerProductsComponent
            .builder()
            .setAppComponent(ChatApplication.getInstance().appComponent.getAppComponent())
            .build()
    }

    companion object

    /**
     * The presenter is built from this fragment's component, so component must work by the
     * time Moxy creates the presenter.
     */
    private val presenter by moxyPresenter { component.getFlowPresenter() }

    /**
     * The bar lives in the activity that hosts the parent fragment. requireParentFragment throws
     * IllegalStateException if this fragment is not nested in another fragment, so the two
     * bottom-navigation routes only work in that setup.
     */
    private fun findBottomNavigation(): BottomNavigationView =
        requireParentFragment().requireActivity().findViewById(R.id.bottomNavigationView)

    /**
     * SfmData travels to SfmFlowActivity through the intent built by createIntent, and the launch
     * goes through the host activity rather than this fragment.
     */
    private fun startSfmFlow(route: ProductsRoute.SfmChecks) {
        val intent = SfmFlowActivity.createIntent(
            requireContext(), route.sfmData
        )
        requireActivity().startActivity(intent)
    }

    /**
     * Each of the twenty ProductsRoute subtypes has a branch here, so a route added to
     * ProductsRoute needs its own branch here to produce any navigation.
     */
    override fun navigate(screen: ProductsRoute) {
        // Looks up the NavController attached to the nested container view; this throws if that
        // view has no NavController set.
        val navController = binding.fragmentContainerView.findNavController()

        when(screen)
        {
            is ProductsRoute.Products -> navController.setGraph(R.navigation.products_nav_graph)

            is ProductsRoute.ChooseOrganization -> navController.navigate(
                ProductsFragmentDirections.toChooseOrganization(
                    screen.organizations.toTypedArray()
                )
            )

            is ProductsRoute.Back -> navController.navigateUp()

            // OfferDialog and HalvaProduct are matched by equality rather than is, which selects
            // the same branch for an object.
            ProductsRoute.OfferDialog -> navController.navigate(R.id.offerDialog)

            is ProductsRoute.CreditProduct -> startActivity(
                Intent(
                    requireContext(),
                    CreditProductActivity::class.java
                )
            )

            ProductsRoute.HalvaProduct -> startActivity(
                Intent(
                    requireContext(),
                    HalvaProductActivity::class.java
                )
            )

            is ProductsRoute.AccountLegalScreen -> startActivity(
                AccountLegalActivity.createIntent(
                    requireContext(),
                    screen.accountNumber
                )
            )

            is ProductsRoute.AccountProduct -> startActivity(
                Intent(
                    requireContext(),
                    AccountProductActivity::class.java
                )
            )

            is ProductsRoute.DepositProduct -> startActivity(
                Intent(requireContext(), DepositProductActivity::class.java)
            )

            is ProductsRoute.CardProduct -> startActivity(
                Intent(requireContext(), CardProductActivity::class.java)
            )

            is ProductsRoute.TransactionsScreen -> {
                // With the TRANSACTIONS toggle on, the account number is passed to
                // TransactionsFlowActivity; with it off, TransactionsActivity starts without it,
                // so screen.accountNumber is dropped.
                if (FeatureToggles.isEnabled(AppFeature.TRANSACTIONS)) {
                    startActivity(
                        TransactionsFlowActivity.createIntent(
                            requireContext(),
                            screen.accountNumber
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            TransactionsActivity::class.java
                        )
                    )
                }
            }

            is ProductsRoute.ChangeLogin -> navController.navigate(
                ProductsFragmentDirections.toSettingsNavGraph(
                    StartScreen.CHANGE_LOGIN
                )
            )

            is ProductsRoute.ChangePassword -> navController.navigate(
                ProductsFragmentDirections.toSettingsNavGraph(
                    StartScreen.CHANGE_PAY_PASSWORD
                )
            )

            is ProductsRoute.ChangeLoginPayPwd -> startActivity(
                Intent(
                    requireActivity(),
                    ChangeLoginPayPwdFlowActivity::class.java
                )
            )

            is ProductsRoute.OvernightDeposits -> startActivity(
                Intent(
                    requireContext(),
                    OvernightDepositsActivity::class.java
                )
            )

            is ProductsRoute.Correspondence -> startActivity(
                CorrespondenceActivity.createIntent(
                    requireContext(),
                    CorrespondenceStartScreen.LIST
                )
            )

            is ProductsRoute.Announcements -> {
                // The bar is hidden before the communication screen opens, with
                // OPEN_ANNOUNCEMENT_FRAGMENT set to true. It stays hidden until a BottomNavShown
                // route arrives.
                findBottomNavigation().visibility = View.GONE
                navController.navigate(
                    R.id.communicationFragment,
                    bundleOf("OPEN_ANNOUNCEMENT_FRAGMENT" to true)
                )
            }

            is ProductsRoute.BottomNavShown -> findBottomNavigation().visibility = View.VISIBLE

            is ProductsRoute.SfmChecks -> startSfmFlow(screen)

            is ProductsRoute.OrgsExpiry -> startActivity(Intent(requireActivity(), OrgsExpiryActivity::class.java))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
