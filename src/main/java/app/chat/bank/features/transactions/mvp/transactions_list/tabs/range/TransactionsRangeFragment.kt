/*
 * Shows the custom-range tab of the transactions list: a list backed by TransactionsAdapter plus a
 * Material date-range picker that the presenter opens when it chooses. The presenter comes from
 * the transactions DI component through moxyPresenter. It drives the view through
 * showDateRangePicker and showTransactions. The fragment sends picks, taps, pull-to-refresh and
 * edited comments back to it. onCreate builds the adapter so that it exists before onViewCreated
 * binds it.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs.range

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
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class TransactionsRangeFragment : TransactionsAbstractFragment() {

    /**
     * moxyPresenter keeps this presenter when the view is recreated, so its chosen range and
     * first-load flag survive a rotation.
     */
    private val presenter: TransactionsRangePresenter by moxyPresenter {
        DependencyLocator
            .getComponent(TransactionsComponent::class.java, this)
            .getTransactionsRangePresenter()
    }

    private lateinit var adapter: TransactionsAdapter

    override fun showDateRangePicker(dateToMillis: Long, dateFromMillis: Long, selectedRangeMillis: Pair<Long, Long>?) {
        // The first argument becomes the calendar's earliest bound and the second its latest, and
        // the validator also disables days after the second. The presenter passes five years ago
        // first and now second.
        val constraintsBuilderRange: CalendarConstraints.Builder = CalendarConstraints.Builder()
            .setStart(dateToMillis)
            .setEnd(dateFromMillis)
            .setValidator(DateValidatorPointBackward.before(dateFromMillis))
        // A null range becomes a pair of nulls, so the picker opens with nothing preselected;
        // otherwise the last confirmed range is shown again.
        val selection = if (selectedRangeMillis == null) {
            androidx.core.util.Pair<Long, Long>(null, null)
        } else {
            androidx.core.util.Pair(selectedRangeMillis.first, selectedRangeMillis.second)
        }
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setTitleText(R.string.transactions_custom_range_calendar_title)
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setSelection(selection)
            .build()

        // Only the confirm button reports back, so dismissing the picker leaves the presenter's
        // range as it was. Either end may be null, and onRangeSelected ignores that case.
        picker.addOnPositiveButtonClickListener(object : MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>> {
            override fun onPositiveButtonClick(selection: androidx.core.util.Pair<Long, Long>) {
                presenter.onRangeSelected(selection.first, selection.second)
            }
        })

        picker.show(childFragmentManager, "DatePicker")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the activity's fragment manager for the result of the comment-edit dialog,
        // tied to this fragment's lifecycle. That manager keeps one listener per key, so the tab
        // that registers this key last gets the result. Missing values arrive as empty strings.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TransactionInfoEditCommentDialog.REQUEST_KEY_TRANSACTIONS",
            this,
            FragmentResultListener { _, result ->
                val transactionId = result.getString("TransactionInfoEditCommentDialog.TRANSACTION_ID").orEmpty()
                val comment = result.getString("TransactionInfoEditCommentDialog.COMMENT_TEXT").orEmpty()

                presenter.updateComment(transactionId = transactionId, newComment = comment)
            },
        )
        // Built here rather than in onViewCreated so the lateinit field is set before the view
        // binds it; tapping an item opens its details through the presenter.
        adapter = TransactionsAdapter(presenter::openTransactionDetails)
    }

    override fun onResume() {
        super.onResume()
        // The stored period is applied again first. The picker then opens by itself only on the
        // first resume, because opening it once clears the presenter's initial-load flag.
        presenter.reapplyPeriod()
        presenter.restoreRangeIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Pull-to-refresh is handled by the nested listener below rather than by a lambda.
            swipeRefresh.setOnRefreshListener(TransactionsRangeRefreshListener(binding, this@TransactionsRangeFragment))

            // Tapping the date area opens the picker again with the last range preselected.
            dateClickableArea.setOnClickListener { presenter.onPickRangeClicked() }
        }
    }

    override fun showTransactions(transactions: List<TransactionsListItem>) {
        super.showTransactions(transactions)
        // The base class does its shared display work first, and then the list goes to the
        // adapter.
        adapter.submitList(transactions)
    }

    companion object {

        class TransactionsRangeRefreshListener(
            private val binding: FragmentTransactionListBinding,
            private val fragment: TransactionsRangeFragment,
        ) : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is cleared at once rather than when data arrives, and initPeriod
                // then reloads. Because this class is nested in the fragment, it can reach the
                // private presenter.
                binding.swipeRefresh.isRefreshing = false
                fragment.presenter.initPeriod()
            }
        }
    }
}
