/*
 * Declares the accessors through which the transactions feature gets its presenters: the flow, the
 * list with its weekly, monthly and range tabs, comment editing, download choice and transaction
 * details.
 */
package app.chat.bank.transactions.di

import app.chat.bank.features.transactions.flow.TransactionsFlowPresenter
import app.chat.bank.features.transactions.mvp.choose_for_download.ChooseForDownloadPresenter
import app.chat.bank.features.transactions.mvp.edit_comment.TransactionInfoEditCommentPresenter
import app.chat.bank.features.transactions.mvp.transaction_info.TransactionInfoPresenter
import app.chat.bank.features.transactions.mvp.transactions_list.TransactionsPresenter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.monthly.TransactionsMonthPresenter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.range.TransactionsRangePresenter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.weekly.TransactionsWeekPresenter

interface TransactionsComponent {

    /**
     * Three entries (this one, choose-for-download and transaction info) return factories rather
     * than presenters, so the caller builds those presenters through the factory instead of
     * receiving finished ones.
     */
    fun getTransactionsFlowPresenterFactory(): TransactionsFlowPresenter.PresenterFactory
    fun getTransactionsPresenter(): TransactionsPresenter
    fun getTransactionsWeekPresenter(): TransactionsWeekPresenter
    fun getTransactionsMonthPresenter(): TransactionsMonthPresenter
    fun getTransactionsRangePresenter(): TransactionsRangePresenter
    fun getTransactionInfoEditCommentPresenter(): TransactionInfoEditCommentPresenter
    fun getChooseForDownloadPresenterFactory(): ChooseForDownloadPresenter.ChooseForDownloadPresenterFactory
    fun getTransactionInfoPresenterFactory(): TransactionInfoPresenter.Factory
}
