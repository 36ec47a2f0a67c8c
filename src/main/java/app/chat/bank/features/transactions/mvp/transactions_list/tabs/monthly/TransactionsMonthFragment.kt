/*
 * Monthly transactions tab. It gets its presenter from the DI component, builds the adapter in
 * onCreate and binds it to the list in onViewCreated. Comment edits from a dialog result are
 * forwarded to the presenter; swipe-to-refresh restarts the period, and onResume reapplies it.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs.monthly

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAbstractFragment
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAdapter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsListItem
import app.chat.bank.transactions.di.TransactionsComponent
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter

class TransactionsMonthFragment : TransactionsAbstractFragment() {

    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(TransactionsComponent::class.java, this).getTransactionsMonthPresenter()
    }

    private lateinit var adapter: TransactionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager with this fragment as the lifecycle owner,
        // so results arrive only while it is active; missing keys fall back to empty strings.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TransactionInfoEditCommentDialog.REQUEST_KEY_TRANSACTIONS",
            this
        ) { _, bundle ->
            val id = bundle.getString("TransactionInfoEditCommentDialog.TRANSACTION_ID") ?: ""
            val comment = bundle.getString("TransactionInfoEditCommentDialog.COMMENT_TEXT") ?: ""
            presenter.updateComment(id, comment)
        }

        // The adapter must exist before onViewCreated attaches it; tapping a row calls the
        // presenter's openTransactionDetails.
        adapter = TransactionsAdapter(presenter::openTransactionDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            swipeRefresh.setOnRefreshListener {
                // The swipe indicator is cleared right away instead of waiting for the reload.
                swipeRefresh.isRefreshing = false
                presenter.initPeriod()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.reapplyPeriod()
    }

    override fun showTransactions(transactions: List<TransactionsListItem>) {
        // The base class handles the list first, and then the adapter receives it.
        super.showTransactions(transactions)
        adapter.submitList(transactions)
    }
}
