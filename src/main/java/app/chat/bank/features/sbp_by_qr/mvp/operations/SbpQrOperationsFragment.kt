/*
 * Shows a paged list of SBP QR operations with search, filter and pull-to-refresh, and leaves
 * decisions to a Moxy presenter that this view renders. The presenter comes from an injected
 * provider, so injection in onPreCreate must happen before the presenter is first read. Paging
 * data from showOperations goes into a lazily built adapter. The adapter's refresh load state
 * drives the spinner and sends errors to showMessage, which turns known throwables into
 * empty-state texts and anything else into a retry panel. Filter results come back through a
 * fragment result listener.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSbpQrOperationsBinding
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.mvp.operations.list.OperationsAdapter
import app.chat.bank.features.sbp_by_qr.mvp.operations.list.SbpLoadStateAdapter
import app.chat.bank.features.sbp_by_qr.throwables.EmptyListThrowable
import app.chat.bank.features.sbp_by_qr.throwables.FilterThrowable
import app.chat.bank.features.sbp_by_qr.throwables.SearchAndFilterThrowable
import app.chat.bank.features.sbp_by_qr.throwables.SearchThrowable
import app.chat.bank.tools.extensions.addOnTextChangedListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpQrOperationsFragment :
    BaseFragment(R.layout.fragment_sbp_qr_operations),
    SbpQrOperationsView {

    companion object

    @Inject
    lateinit var sbpQrOperationsPresenterProvider: Provider<SbpQrOperationsPresenter>

    /**
     * Built through the provider on first access, so it fails if injection has not yet filled
     * sbpQrOperationsPresenterProvider.
     */
    private val presenter: SbpQrOperationsPresenter by moxyPresenter { sbpQrOperationsPresenterProvider.get() }

    private val binding: FragmentSbpQrOperationsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy and held by the fragment, so the same adapter is reattached each time the view is
     * recreated; that is why its load-state listener is removed in onDestroyView.
     */
    private val adapter by lazy {
        OperationsAdapter(presenter::openOperation)
    }

    private fun setupAdapter() = adapter.run {
        // The RecyclerView gets a concat of the operations adapter and a load-state footer, not
        // the bare adapter.
        binding.recyclerOperation.adapter = withLoadStateFooter(SbpLoadStateAdapter(this))

        addLoadStateListener(loadStateListener)
    }

    /**
     * Only the refresh state is checked: Loading shows the spinner and hides the list. An Error
     * goes to showMessage with isRefresh false, so its retry panel calls adapter.retry.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        val refresh = it.refresh
        showLoading(refresh == LoadState.Loading)
        if (refresh is LoadState.Error) {
            showMessage(refresh.error, false)
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            presenter.goBack()
        }

        binding.toolbar.setNavigationIcon(R.drawable.back_button_black)

        // Searching runs only on the keyboard's search action; returning false for other actions
        // leaves them to default handling.
        binding.editTextSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.onQueryChanged(v.text.toString())
                true
            } else {
                false
            }
        }

        // Typing only toggles the clear button and does not start a search.
        binding.editTextSearch.addOnTextChangedListener { query ->
            presenter.updateClearVisibility(query)
        }

        binding.clearQuery.setOnClickListener {
            // The empty query is pushed at once, because setText alone never reaches
            // onQueryChanged.
            binding.editTextSearch.setText("")
            presenter.onQueryChanged("")
        }

        binding.filter.setOnClickListener {
            presenter.openFilter()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The swipe indicator is dropped at once; loading is then shown by the spinner driven
            // by loadStateListener.
            binding.swipeRefresh.isRefreshing = false
            adapter.refresh()
        }
    }

    private fun showEmptyState(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        with(binding) {
            recyclerOperation.visibility = View.GONE
            groupEmptyData.visibility = View.VISIBLE
            textViewTitleEmptyData.text = resources.getString(titleRes)
            textViewDescriptionEmptyData.text = resources.getString(descriptionRes)
        }
    }

    /**
     * Runs on every load-state change and hides the empty group and error panel each time, so any
     * earlier empty or error view is cleared by the next callback.
     */
    private fun showLoading(isLoading: Boolean) {
        with(binding) {
            recyclerOperation.visibility = if (!isLoading) View.VISIBLE else View.GONE
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            groupEmptyData.visibility = View.GONE

            itemErrorLoading.root.visibility = View.GONE
            groupEmptyData.visibility = View.GONE

            filter.isEnabled = true
        }
    }

    override fun showMessage(error: Throwable, isRefresh: Boolean) {
        // Each of the four empty-result throwables picks a matching title and description pair;
        // any other error shows the retry panel.
        when (error) {
            is EmptyListThrowable -> showEmptyState(
                R.string.sbp_qr_operation_empty_operations_title,
                R.string.sbp_qr_operation_empty_operations_description
            )

            is SearchThrowable -> showEmptyState(
                R.string.sbp_qr_operation_empty_operations_search_title,
                R.string.sbp_qr_operation_empty_operations_search_description
            )

            is FilterThrowable -> showEmptyState(
                R.string.sbp_qr_operation_empty_operations_filter_title,
                R.string.sbp_qr_operation_empty_operations_filter_description
            )

            is SearchAndFilterThrowable -> showEmptyState(
                R.string.sbp_qr_operation_empty_operations_search_and_filter_title,
                R.string.sbp_qr_operation_empty_operations_search_and_filter_description
            )

            else -> {
                with(binding) {
                    // The filter stays disabled while the error panel shows; showLoading turns it
                    // back on.
                    filter.isEnabled = false

                    recyclerOperation.visibility = View.GONE
                    itemErrorLoading.root.visibility = View.VISIBLE
                    // Reload through the presenter or only retry the failed page load
                    itemErrorLoading.root.setOnClickListener {
                        if (isRefresh) presenter.refresh() else adapter.retry()
                    }
                }
            }
        }
    }

    override fun setClearVisible(isVisible: Boolean) {
        binding.clearQuery.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * True shows the applied-filter icon, false the default one.
     */
    override fun setResetEnabled(isApplied: Boolean) {
        if (isApplied) {
            binding.filter.setImageResource(R.drawable.ic_filter_applied)
        } else {
            binding.filter.setImageResource(R.drawable.ic_filter_default)
        }
    }

    override fun showOperations(source: PagingData<OperationModel>) {
        // Submission is tied to the fragment lifecycle rather than the view lifecycle.
        adapter.submitData(lifecycle, source)
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getRequestComponent().injectOperations(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to the fragment's lifecycle, so back presses go to the presenter only while the
        // fragment is created.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            presenter.goBack()
        }

        // These keys are plain string literals and must match those used by the screen that sends
        // the filter result; a missing parcelable reaches applyFilter as null.
        setFragmentResultListener("FilterSbpQrOperationsFragment.REQUEST_KEY") { _, result ->

            @Suppress("DEPRECATION")
            val filter =
                result.getParcelable<SbpQrFilterParams>("FilterSbpQrOperationsFragment.SBP_QR_FILTER_PARAMS")

            presenter.applyFilter(filter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupAdapter()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so without this step each view recreation would add
        // another listener.
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun showProgress(show: Boolean) {
        with(binding) {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            itemErrorLoading.root.visibility = View.GONE
            groupEmptyData.visibility = View.GONE

            // Unlike showLoading, this leaves the list's visibility unchanged and disables the
            // filter while progress shows.
            filter.isEnabled = !show
        }
    }
}
