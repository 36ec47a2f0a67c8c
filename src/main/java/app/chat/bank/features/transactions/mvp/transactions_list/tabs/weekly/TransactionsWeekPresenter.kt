/*
 * Supplies the week tab's period: from one week before today up to today, formatted with the
 * shared formatter.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs.weekly

import app.chat.bank.features.transactions.domain.TransactionsInteractor
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAbstractPresenter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsListMapper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.time.LocalDate
import moxy.InjectViewState

@InjectViewState
class TransactionsWeekPresenter(
    transactions: TransactionsInteractor,
    flow: TransactionsFlowRouter,
    mapper: TransactionsListMapper,
) : TransactionsAbstractPresenter(transactions,
    flow,
    mapper) {

    /**
     * A BehaviorSubject seeded with the default, so each subscriber gets a week period at once.
     * getDefaultPeriod reads only the clock, so calling it during construction needs no other
     * field.
     */
    override val periodSubject: Subject<Pair<String, String>> = BehaviorSubject.createDefault(getDefaultPeriod())

    override fun getDefaultPeriod(): Pair<String, String> {
        // Both ends use the device's local date. For example, if today is a Wednesday, the range
        // starts on the previous Wednesday.
        val fromDate = LocalDate.now().minusWeeks(1)
        val toDate = LocalDate.now()
        val formatter = TransactionsAbstractPresenter.formatter
        return fromDate.format(formatter) to toDate.format(formatter)
    }
}
