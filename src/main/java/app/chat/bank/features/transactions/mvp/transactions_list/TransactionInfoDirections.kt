/*
 * Builds the navigation action that opens the transaction details screen, with one TransactionInfo
 * in the argument bundle under the key "transaction". Callers can create it only through
 * forTransaction, because the constructor is private.
 */
package app.chat.bank.features.transactions.mvp.transactions_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.chat.bank.features.transactions.domain.TransactionInfo
import java.io.Serializable
import ru.diftechsvc.R

class TransactionInfoDirections private constructor() {
    private data class TransactionInfoAction(
        private val transaction: TransactionInfo
    ) : NavDirections {
        override fun getActionId() = R.id.transactionInfo

        /**
         * The bundle form is chosen at run time: Parcelable first, then Serializable. Any other
         * type fails here, when navigation asks for the arguments, not when the action is built.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                result.putParcelable("transaction", this.transaction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                result.putSerializable("transaction", this.transaction as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TransactionInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

        override fun toString(): String = "TransactionInfo(transaction=$transaction)"
    }

    companion object {
        fun forTransaction(transaction: TransactionInfo): NavDirections = TransactionInfoAction(transaction)
    }
}
