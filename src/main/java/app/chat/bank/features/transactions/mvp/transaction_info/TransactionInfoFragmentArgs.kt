/*
 * Rebuilds the navigation arguments for the transaction details screen from a Bundle. fromBundle
 * reads the single required "transaction" entry and wraps it in the data class. It throws when the
 * entry is missing, null or of an unsupported type.
 */
package app.chat.bank.features.transactions.mvp.transaction_info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.chat.bank.features.transactions.domain.TransactionInfo
import java.io.Serializable

data class TransactionInfoFragmentArgs(
    val transaction: TransactionInfo
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionInfoFragmentArgs {
            // The class loader is set first so that the app's own Parcelable classes can be
            // unmarshalled from the bundle.
            bundle.classLoader = TransactionInfoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("transaction")) {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            val transaction: TransactionInfo
            // This check depends only on the TransactionInfo class, so it gives the same result on
            // every call.
            if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) || Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                transaction = bundle.get("transaction") as TransactionInfo? ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException("${TransactionInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return TransactionInfoFragmentArgs(transaction)
        }
    }


}
