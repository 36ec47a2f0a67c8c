/*
 * Shows the operations list built by OperationsPresenter and sends search text and item clicks
 * back to it. Injection runs in onCreate before super.onCreate, so presenterProvider is already
 * set when the Moxy delegate asks for the presenter. onViewCreated wires the list and gives the
 * templates RecyclerView a horizontal layout, but hides the templates container; showHistory fills
 * that RecyclerView. Most OperationsView callbacks start one specific activity each. showItems
 * feeds the list adapter, hideRefreshing shows a toast, and setRefreshEnabled does nothing.
 */
package app.chat.bank.features.operations.mvp

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.ChatApplication
import app.chat.bank.adapters.TemplatesAdapter
import app.chat.bank.features.correspondence.flow.CorrespondenceActivity
import app.chat.bank.features.fastPayments.flow.FastPaymentsActivity
import app.chat.bank.features.operations.domain.model.TemplateModel
import app.chat.bank.features.overnight.flow.OvernightDepositsActivity
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderActivity
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivity
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity
import app.chat.bank.transfers.sbp.SbpPaymentActivity
import app.chat.bank.ui.activities.transfers.TransferCardToCardActivity
import app.chat.bank.ui.activities.transfers.TransferClientActivity
import app.chat.bank.ui.activities.transfers.TransferSberbankActivity
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity
import app.chat.bank.ui.activities.transfers.payment_missions.PaymentMissionTypeActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class OnlyOperationsFragment : MvpAppCompatFragment(R.layout.fragment_operations), OperationsView {

    companion object {
        /**
         * No arguments are put into a Bundle, so the fragment relies on injection and the
         * presenter for all its data.
         */
        fun create(): OnlyOperationsFragment {
            return OnlyOperationsFragment()
        }
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is set again after the
     * view is recreated. A click passes only the row position onward.
     */
    private val operationsAdapter = OperationsAdapter(::onOperationClick)
    private var templatesAdapter: TemplatesAdapter? = null
    /**
     * Moxy stores the presenter under this fixed key, and the lambda runs only when no presenter
     * exists for it yet.
     */
    private val presenter: OperationsPresenter by MoxyKtxDelegate(mvpDelegate, OperationsPresenter::class.java.name + ".presenter") { presenterProvider.get() }
    /**
     * Filled by injectOnly in onCreate, which must happen before the delegate first reads the
     * presenter.
     */
    @Inject lateinit var presenterProvider: Provider<OperationsPresenter>

    override fun setLoadingVisible(isVisible: Boolean) {
        // The flag is ignored, and every call opens the SBP QR flow.
        startActivity(Intent(requireContext(), SbpQrFlowActivity::class.java))
    }

    override fun hideEmptyState() {
        startActivity(Intent(requireContext(), SbpPaymentActivity::class.java))
    }

    override fun showItems(operations: List<OperationItem>) {
        operationsAdapter.submitList(operations)
    }

    override fun showError(error: String?) {
        // The error text, which may be null, is passed straight into the intent.
        startActivity(TransferInBankFlowActivity.createIntent(requireContext(), error))
    }

    override fun showProgress() {
        startActivity(Intent(requireContext(), OvernightDepositsActivity::class.java))
    }

    override fun hideProgress() {
        startActivity(Intent(requireContext(), TransferYourselfActivity::class.java))
    }

    override fun showEmptyState() {
        startActivity(Intent(requireContext(), TransferSberbankActivity::class.java))
    }

    override fun showRetryButton() {
        startActivity(Intent(requireContext(), TransferCardToCardActivity::class.java))
    }

    override fun hideRetryButton() {
        startActivity(Intent(requireContext(), TransferPaymentOrderActivity::class.java))
    }

    override fun showContent() {
        startActivity(Intent(requireContext(), PaymentMissionTypeActivity::class.java))
    }

    override fun hideContent() {
        startActivity(FastPaymentsActivity.createIntent(requireContext()))
    }

    override fun setRefreshEnabled(enabled: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay above super.onCreate, because that call lets the Moxy delegate attach the
        // presenter, which needs presenterProvider.
        ChatApplication.getInstance().appComponent.getOperationsComponent().injectOnly(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and no search view is set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_operations, menu)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchView = searchMenuItem.actionView as SearchView
        // The search configuration comes from the host activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only drops focus, because filtering already happens on each text
                // change.
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // A null query returns false and is not forwarded, while an empty string is
                // forwarded so the presenter can clear the filter.
                return query?.let {
                    presenter.onSearchQueryChanged(query)
                    true
                } ?: false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = operationsAdapter
        requireView().findViewById<RecyclerView>(R.id.toolbar_recycler_view).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Nothing in this fragment sets the container back to visible, including showHistory.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.container_templates).visibility = View.GONE
    }

    override fun showRefreshing() {
        startActivity(Intent(requireContext(), TransferClientActivity::class.java))
    }

    override fun hideRefreshing() {
        // This is the only callback that reports a loading error to the user.
        Toast.makeText(requireContext(), getString(R.string.operations_error_loading_operations), Toast.LENGTH_LONG).show()
    }

    override fun showHistory(templates: List<TemplateModel>) {
        // The adapter is created on the first call and then reused, so later calls replace its
        // items and attach it again if the view was recreated.
        if (templatesAdapter != null) {
            templatesAdapter!!.setItems(templates)
            val templatesRecycler = requireView().findViewById<RecyclerView>(R.id.toolbar_recycler_view)
            // The identity check avoids resetting the same adapter on a view that already has it.
            if (templatesRecycler.adapter !== templatesAdapter) templatesRecycler.adapter = templatesAdapter
        } else {
            templatesAdapter = TemplatesAdapter(templates)
            requireView().findViewById<RecyclerView>(R.id.toolbar_recycler_view).adapter = templatesAdapter
        }
    }

    override fun close() {
        // Opens the correspondence screen and leaves the host activity running.
        startActivity(CorrespondenceActivity.createIntent(requireContext()))
    }

    private fun onOperationClick(position: Int) {
        // The presenter resolves the position against the list it last sent through showItems.
        presenter.onOperationSelected(position)
    }
}
