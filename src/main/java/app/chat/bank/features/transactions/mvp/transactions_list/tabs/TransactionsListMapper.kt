/*
 * Turns domain transactions into a flat display list in which transactions are ordered newest day
 * first and grouped by calendar day, and each group starts with a date title row. Each amount goes
 * through the shared DecimalFormat, then into a debit or credit resource string, and is then
 * bolded; credits are also coloured green. Sorting happens before groupBy because groupBy keeps
 * the order in which it first meets each key, so the groups come out newest first.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import androidx.core.content.ContextCompat
import app.chat.bank.features.transactions.domain.Transaction
import app.chat.bank.transactions.util.boldEndSpanIndex
import app.chat.bank.transactions.util.setBold
import app.chat.bank.transactions.util.setColor
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.diftechsvc.R

class TransactionsListMapper(
    private val resources: Resources,
    private val context: Context
) {
    fun mapTransactions(
        transactions: List<Transaction>
    ): List<TransactionsListItem> {
        // sortedWith is a stable sort and the comparator looks only at the day, so transactions on
        // the same day keep their incoming order.
        val sortedTransactions = transactions.sortedWith(DateComparator())
        val mutableList = mutableListOf<TransactionsListItem>()

        // Keys are LocalDate values parsed from the full timestamp, so the time part is dropped; a
        // date in any other shape throws DateTimeParseException.
        val sortedTransactionMap = sortedTransactions.groupBy {
            LocalDate.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }

        sortedTransactionMap.forEach { entry ->
            val date = entry.key.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            val dateTitle = TransactionsListItem.DateTitle(date)
            val mappedTransactions = mutableListOf<TransactionsListItem>(dateTitle)
            mappedTransactions.addAll(entry.value.map {
                // A non-null debitAmount takes precedence; if both amounts are null, the credit
                // branch throws.
                val formattedRawAmount = if (it.debitAmount != null) {
                    resources.getString(
                        R.string.transaction_negative_amount,
                        amountFormat.format(it.debitAmount)
                    )
                } else {
                    resources.getString(
                        R.string.transaction_positive_amount,
                        amountFormat.format(
                            it.creditAmount
                                ?: throw IllegalStateException("transaction amount cannot be null")
                        )
                    )
                }
                // Wrapping the string in SpannableString is what allows the bold and colour spans
                // to be attached.
                val formattedAmount = SpannableString(formattedRawAmount).apply {
                    setBold(0, boldEndSpanIndex())
                }
                // Only credits get coloured, and the colour spans the whole string; debits keep
                // the default text colour.
                if (it.debitAmount == null) {
                    formattedAmount.setColor(
                        ContextCompat.getColor(context, R.color.transactions_green_text),
                        0,
                        formattedAmount.length
                    )
                }
                TransactionsListItem.TransactionItem(
                    it.id,
                    it.name,
                    it.description,
                    formattedAmount
                )
            })

            mutableList += mappedTransactions
        }

        return mutableList
    }

    // Orders transactions from the newest day to the oldest.
    class DateComparator : Comparator<Transaction> {
        /**
         * Passing p1 before p0 reverses the natural order, so later dates sort first. Two
         * timestamps on the same day compare as equal.
         */
        override fun compare(p0: Transaction, p1: Transaction) = compareValues(
            LocalDate.parse(p1.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            LocalDate.parse(p0.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )
    }

    companion object {
        /**
         * Gives at most two and at least zero fraction digits, with a space for grouping and a
         * comma for decimals; with three-digit groups, 1234.5 becomes "1 234,5" and 100.0 becomes
         * "100".
         */
        private val amountFormat = DecimalFormat().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = ' '
                decimalSeparator = ','
            }
        }
    }
}
