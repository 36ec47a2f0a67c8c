/*
 * Shows the payment and transfer operations list, a horizontal strip of templates, and a search
 * field in the options menu, all driven by a Moxy presenter built from an injected javax.inject
 * Provider. Injection runs in onCreate before super.onCreate, because Moxy's delegate creates the
 * presenter there by calling the factory that reads presenterProvider. Search text goes to the
 * presenter, which filters the rows and pushes them back through showItems. Row taps go back to
 * the presenter as an integer id. Most view callbacks below do not change visibility; they start
 * another activity, and the presenter uses them as navigation commands.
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
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class OperationsFragment : MvpAppCompatFragment(R.layout.fragment_operations), OperationsView {

    /**
     * Set by injectInto in onCreate; reading it before then throws because it is lateinit.
     */
    @Inject
    lateinit var presenterProvider: Provider<OperationsPresenter>

    /**
     * The factory runs only when Moxy has no stored presenter for this fragment.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }


    /**
     * Created by showHistory on the first template load, which checks isInitialized before using
     * it.
     */
    private lateinit var templatesAdapter: TemplatesAdapter

    /**
     * Built when the fragment is constructed, so it outlives view recreation and is attached again
     * in onViewCreated.
     */
    private val operationsAdapter = OperationsAdapter(::onOperationClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatApplication.getInstance().appComponent.getOperationsComponent().injectInto(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search field does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_operations, menu)
        // Binds the search view to the host activity's searchable configuration.
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        with(menu.findItem(R.id.action_search).actionView as androidx.appcompat.widget.SearchView) {
            setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submitting only takes focus off the field, because filtering already happens
                    // on every text change.
                    clearFocus()
                    return true
                }

                // A null text returns false. Any other text reaches the presenter, and clearing
                // the field sends an empty string, which every row matches, so the full list comes
                // back.
                override fun onQueryTextChange(newText: String?): Boolean = newText?.let {
                    presenter.onSearchQueryChanged(it)
                    true
                } ?: false
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared account selection each time the screen returns to the foreground.
        presenter.resetAccountFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = operationsAdapter
        }

        // This list has no adapter until showHistory attaches the templates adapter.
        requireView().findViewById<RecyclerView>(R.id.toolbar_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    override fun showRefreshing() {
        startActivity(Intent(requireContext(), TransferClientActivity::class.java))
    }

    override fun hideRefreshing() {
        // The presenter calls this when loading the operations list fails.
        Toast.makeText(requireContext(), getString(R.string.operations_error_loading_operations), Toast.LENGTH_LONG).show()
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        // The presenter passes true after templates load and false when loading fails, so the
        // whole templates toolbar area is shown or removed.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.container_templates).apply {
            visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * The adapter is built once and attached on the first call. Later calls replace its items and
     * attach it again if the view was recreated.
     */
    override fun showHistory(templates: List<TemplateModel>) {
        if (::templatesAdapter.isInitialized) {
            templatesAdapter.setItems(templates)
            val templatesRecycler = requireView().findViewById<RecyclerView>(R.id.toolbar_recycler_view)
            // The identity check avoids setting the same adapter again, which would rebuild the
            // list.
            if (templatesRecycler.adapter !== templatesAdapter) templatesRecycler.adapter = templatesAdapter
        } else {
            templatesAdapter = TemplatesAdapter(templates)
            requireView().findViewById<RecyclerView>(R.id.toolbar_recycler_view).adapter = templatesAdapter
        }
    }

    override fun showItems(operations: List<OperationItem>) {
        operationsAdapter.submitList(operations)
    }

    override fun setLoadingVisible(loadingVisible: Boolean) {
        startActivity(Intent(requireContext(), SbpQrFlowActivity::class.java))
    }

    override fun showContent() {
        startActivity(Intent(requireContext(), PaymentMissionTypeActivity::class.java))
    }

    override fun showError(error: String?) {
        // For a transfer within the bank the presenter passes null, so createIntent gets a null
        // argument.
        startActivity(TransferInBankFlowActivity.createIntent(requireContext(), error))
    }

    override fun showRetryButton() {
        startActivity(Intent(requireContext(), TransferCardToCardActivity::class.java))
    }

    override fun hideRetryButton() {
        startActivity(Intent(requireContext(), TransferPaymentOrderActivity::class.java))
    }

    override fun hideEmptyState() {
        startActivity(Intent(requireContext(), SbpPaymentActivity::class.java))
    }

    override fun hideContent() {
        startActivity(FastPaymentsActivity.createIntent(requireContext()))
    }

    override fun close() {
        startActivity(CorrespondenceActivity.createIntent(requireContext()))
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

    /**
     * Row click callback given to the adapter. The presenter matches the id against constant hash
     * codes.
     */
    private fun onOperationClick(id: Int) = presenter.onOperationSelected(id)

    companion object {

        // The pager adapter uses this for the first tab and for any position out of range.
        fun create() = OperationsFragment()

    }


}
