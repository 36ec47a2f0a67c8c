/*
 * Creates the navigation action from the transaction details screen to comment editing.
 * actionEditComment wraps four strings in a private NavDirections that supplies the action id and
 * the argument Bundle.
 */
package app.chat.bank.features.transactions.mvp.transaction_info

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class TransactionInfoFragmentDirections {

    companion object {

        fun actionEditComment(account: String, id: String, date: String, comment: String): NavDirections =
            TransactionInfoEditComment(account, id, date, comment)
    }

    /**
     * The class is private, so callers can only get it through actionEditComment, which always
     * passes all four values.
     */
    private data class TransactionInfoEditComment(
        val account: String = "",
        val id: String = "",
        val date: String = "",
        val comment: String = "",
    ) : NavDirections {

        override fun getActionId(): Int = R.id.transactionInfoEditComment

        /**
         * Each call builds a new Bundle, keyed by the property names.
         */
        override fun getArguments(): Bundle = Bundle().also {
            it.putString("account", account)
            it.putString("id", id)
            it.putString("date", date)
            it.putString("comment", comment)
        }
    }
}
