/*
 * Base fragment for the transaction tabs that draws the presenter's view commands onto one shared
 * list layout. Its four list-state methods each set the progress layout, list, empty placeholder
 * and error placeholder together, so exactly one of them is visible, and the date row is toggled
 * on its own. Filter visibility is not drawn here but sent as a fragment result to whichever
 * listener is registered on the share-icon key.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentTransactionListBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

abstract class TransactionsAbstractFragment : BaseFragment(
    R.layout.fragment_transaction_list
), TransactionsListView {

    /**
     * Binds to the view already created from the layout passed to the base class, so it can be
     * used only between view creation and view destruction.
     */
    val binding: FragmentTransactionListBinding by viewBinding(CreateMethod.BIND)

    companion object {
        const val TRANSACTIONS_ABSTRACT = "TransactionsAbstract"
        // The result key and the bundle argument share a prefix tag, which keeps them distinct
        // from other fragment results in the same FragmentManager.
        const val VISIBILITY_SHARE_ICON = "$TRANSACTIONS_ABSTRACT.VISIBILITY_SHARE_ICON"
        const val SHOW_SHARE_ICON = "$TRANSACTIONS_ABSTRACT.SHOW_SHARE_ICON"
    }

    override fun showTransactions(transactions: List<TransactionsListItem>) {
        binding.progressLayout.root.isVisible = false
        binding.recyclerView.isVisible = true
        binding.emptyPlaceholder.root.isVisible = false
        binding.errorPlaceholder.isVisible = false
    }

    override fun showDateRangePicker(initSelect: Long, firstDay: Long, selection: Pair<Long, Long>?) {
    }

    override fun showDateRange(startDate: String, endDate: String) {
        binding.date.text = getString(R.string.transactions_custom_range, startDate, endDate)
    }

    override fun showLoading() {
        binding.progressLayout.root.isVisible = true
        binding.recyclerView.isVisible = false
        binding.emptyPlaceholder.root.isVisible = false
        binding.errorPlaceholder.isVisible = false
    }

    override fun hideLoading() {
        binding.progressLayout.root.isVisible = false
        binding.recyclerView.isVisible = false
        binding.emptyPlaceholder.root.isVisible = true
        binding.errorPlaceholder.isVisible = false
    }

    override fun showEmptyState() {
        binding.progressLayout.root.isVisible = false
        binding.recyclerView.isVisible = false
        binding.emptyPlaceholder.root.isVisible = false
        binding.errorPlaceholder.isVisible = true
    }

    override fun showProgress(enable: Boolean) {
        binding.dateGroup.isVisible = enable
    }

    override fun setFilterVisible(enable: Boolean) {
        setFragmentResult(VISIBILITY_SHARE_ICON, bundleOf(SHOW_SHARE_ICON to enable))
    }
}
