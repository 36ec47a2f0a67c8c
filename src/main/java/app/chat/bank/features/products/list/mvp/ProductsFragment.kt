/*
 * Hosts the products screen and passes each user action to a Moxy presenter, which drives the
 * screen back through the ProductsListView callbacks. Fragment results for organization selection
 * and bottom navigation are also forwarded to the presenter. One ProductsAdapter is built in
 * onCreate from presenter method references and fragment handlers. onViewCreated attaches that
 * adapter to the list and wires the selector, reload button and toolbar menu.
 */
package app.chat.bank.features.products.list.mvp

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.products.di.ProductsProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chat.bank.databinding.FragmentProductsBinding
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class ProductsFragment : BaseFragment(R.layout.fragment_products), ProductsListView {

    /**
     * BIND binds to the view already inflated from fragment_products, which is passed to
     * BaseFragment.
     */
    private val binding: FragmentProductsBinding by viewBinding(CreateMethod.BIND)


    /**
     * moxyPresenter ties the presenter to the fragment's Moxy delegate, so it outlives view
     * recreation. The component comes from DependencyLocator for ProductsProvider.
     */
    private val presenter by moxyPresenter { DependencyLocator.getComponent(ProductsProvider::class.java, this).getPresenter() }

    /**
     * Assigned in onCreate, which runs before onViewCreated attaches it to the list.
     */
    private lateinit var adapter: ProductsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selected organization id is read as a Long under ARG_ORGANIZATION. A missing key
        // makes Bundle.getLong return 0.
        setFragmentResultListener("REQUEST_KEY_ON_ORGANIZATION_SELECTED") { _, result ->
            presenter.selectOrganization(result.getLong("ARG_ORGANIZATION"))
        }
        // The payload is ignored; any result under this key opens the main screen.
        setFragmentResultListener("SHOW_NAVIGATION_BOTTOM") { _, _ ->
            presenter.openMainScreen()
        }
        // Product, category and declined-payment callbacks go straight to presenter methods. The
        // four widget callbacks pass through the fragment handlers below, each of which calls one
        // presenter method.
        adapter = ProductsAdapter(
            presenter::onProductClicked,
            presenter::isCategoryExpanded,
            presenter::setCategoryExpanded,
            presenter::toggleDepositWidget,
            ::onChangeLoginDataClick, ::onCloseDepositWidgetClick, ::onDepositWidgetClick, ::onExpiryWidgetClick, presenter::openDeclinedPayments
        )
    }


    private fun setMailMenuEnabled(enabled: Boolean) {
        binding.toolbar.menu.findItem(R.id.action_mail).isEnabled = enabled
    }


    private fun onChangeLoginDataClick() {
        presenter.navigateByAccountState()
    }

    private fun onCloseDepositWidgetClick() {
        presenter.dismissOvernightRequest()
    }

    private fun onDepositWidgetClick() {
        presenter.openTariffs()
    }

    private fun onExpiryWidgetClick() {
        presenter.openExpiryDetails()
    }

    override fun showTitle(organization: String) {
        binding.selector.text = organization
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Selector enabled with a drop arrow for true; disabled with no drawable for false.
        binding.selector.isEnabled = refreshing
        if (refreshing)
            binding.selector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drop_dark, 0)
        else {
            binding.selector.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // True hides the list and shows the error layout with its reload button; false does the
        // reverse.
        binding.productsRecyclerview.visibility = if (!visible) VISIBLE else GONE
        binding.errorLayout.root.visibility = if (!visible) GONE else VISIBLE
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // True hides the selector and list, shows the placeholder with all three shimmers running,
        // and disables the mail item. False reverses all of this and stops the shimmers.
        binding.selector.visibility = if (!enabled) VISIBLE else GONE
        binding.productsRecyclerview.visibility = if (!enabled) VISIBLE else GONE
        binding.placeholder.root.visibility = if (!enabled) GONE else VISIBLE
        if (enabled) {
            binding.placeholder.shimmerLayoutFirst.startShimmer()
            binding.placeholder.shimmerLayoutSecond.startShimmer()
            binding.placeholder.shimmerLayoutThird.startShimmer()
        } else {
            binding.placeholder.shimmerLayoutFirst.stopShimmer()
            binding.placeholder.shimmerLayoutSecond.stopShimmer()
            binding.placeholder.shimmerLayoutThird.stopShimmer()
        }
        setMailMenuEnabled(!enabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selector.setOnClickListener {
            presenter.selectorClicked()
        }
        // The same adapter instance is reattached each time the view is recreated, so its
        // callbacks stay bound to the same presenter.
        binding.productsRecyclerview.adapter = adapter

        binding.errorLayout.reloadButton.setOnClickListener {
            presenter.refreshProducts()
        }

        // Returns true only for the two handled items, so other items fall through to default
        // handling.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_mail -> {
                    presenter.openHistory()
                    true
                }

                R.id.action_bell -> {
                    presenter.openDepositWidgetInfo()
                    true
                }

                else -> false
            }
        }
    }

    override fun showMessage(message: Int) {
        // The message is a string resource id resolved with getString.
        Toast.makeText(requireActivity(), getString(message), Toast.LENGTH_SHORT).show()
    }

    override fun showProducts(listWidget: List<ProductWidgetData>) {
        adapter.submitList(listWidget)
    }

    override fun setEmptyStateVisible(visible: Boolean) {
        (binding.productsRecyclerview.adapter as? ProductsAdapter)?.apply {
            setFinancesVisible(visible)
        }
    }
}
