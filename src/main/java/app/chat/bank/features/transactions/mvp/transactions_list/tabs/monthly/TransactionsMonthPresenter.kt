/*
 * Monthly tab presenter: it hands the base class a period subject seeded with a default range that
 * runs from one month ago to today, formatted with the base formatter.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs.monthly

import app.chat.bank.features.transactions.domain.TransactionsInteractor
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAbstractPresenter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsListMapper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.time.LocalDate

class TransactionsMonthPresenter(
    transactions: TransactionsInteractor,
    flow: TransactionsFlowRouter,
    mapper: TransactionsListMapper
): TransactionsAbstractPresenter(transactions, flow, mapper) {

    /**
     * A BehaviorSubject replays the latest range to each new subscriber, so a subscriber gets the
     * default range before any user choice.
     */
    private val dateRangeSubject: Subject<Pair<String, String>> = BehaviorSubject.createDefault(getDefaultPeriod())

    override val periodSubject = dateRangeSubject

    override fun getDefaultPeriod(): Pair<String, String> {
        // minusMonths clamps to a valid day, so on 31 March the start becomes the last day of
        // February.
        val start = LocalDate.now().minusMonths(1).format(formatter)
        val finish = LocalDate.now().format(formatter)
        return Pair(start, finish)
    }
}
