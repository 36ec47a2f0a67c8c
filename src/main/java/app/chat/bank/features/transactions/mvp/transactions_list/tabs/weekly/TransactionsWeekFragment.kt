/*
 * Shows the last-week tab of the transactions list, which has no date picker because the period
 * comes from the presenter's default. The presenter comes from the transactions DI component
 * through moxyPresenter and pushes lists through showTransactions. The fragment sends item taps,
 * pull-to-refresh and edited comments back to it. onCreate must run before onViewCreated so that
 * the adapter exists when it is bound.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs.weekly

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.bank.databinding.FragmentTransactionListBinding
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAbstractFragment
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAdapter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsListItem
import app.chat.bank.transactions.di.TransactionsComponent
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter

class TransactionsWeekFragment : TransactionsAbstractFragment() {

    private val presenter: TransactionsWeekPresenter by moxyPresenter {
        DependencyLocator
            .getComponent(TransactionsComponent::class.java, this)
            .getTransactionsWeekPresenter()
    }

    private lateinit var adapter: TransactionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same comment-edit result key as the range tab, on the activity's fragment
        // manager. That manager keeps one listener per key, so the tab registered last receives
        // the result. Absent values become empty strings.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TransactionInfoEditCommentDialog.REQUEST_KEY_TRANSACTIONS",
            this,
            FragmentResultListener { _, result ->
                val transactionId = result.getString("TransactionInfoEditCommentDialog.TRANSACTION_ID").orEmpty()
                val comment = result.getString("TransactionInfoEditCommentDialog.COMMENT_TEXT").orEmpty()

                presenter.updateComment(transactionId = transactionId, newComment = comment)
            },
        )
        // Created in onCreate so the lateinit adapter is ready for onViewCreated; tapping an item
        // opens its details through the presenter.
        adapter = TransactionsAdapter(presenter::openTransactionDetails)
    }

    override fun onResume() {
        super.onResume()
        // Applies the stored period again on every resume; unlike the range tab, no picker opens
        // here.
        presenter.reapplyPeriod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            swipeRefresh.setOnRefreshListener(TransactionsWeekRefreshListener(binding, this@TransactionsWeekFragment))
        }
    }

    override fun showTransactions(transactions: List<TransactionsListItem>) {
        super.showTransactions(transactions)
        adapter.submitList(transactions)
    }

    companion object {

        class TransactionsWeekRefreshListener(
            private val binding: FragmentTransactionListBinding,
            private val fragment: TransactionsWeekFragment,
        ) : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clears the spinner right away and reloads through initPeriod. Nesting in the
                // fragment gives it access to the private presenter.
                binding.swipeRefresh.isRefreshing = false
                fragment.presenter.initPeriod()
            }
        }
    }
}
