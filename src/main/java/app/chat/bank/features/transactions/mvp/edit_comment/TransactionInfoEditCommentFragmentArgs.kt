/*
 * Holds the four string arguments of the edit-comment screen and rebuilds them from a navigation
 * Bundle. Each value defaults to an empty string. For example, a bundle with only "id" = "42"
 * yields account, date and comment as "" and id "42".
 */
package app.chat.bank.features.transactions.mvp.edit_comment

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionInfoEditCommentFragmentArgs(
    val account: String = "",
    val id: String = "",
    val date: String = "",
    val comment: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionInfoEditCommentFragmentArgs {
            // Set so the bundle unparcels its values with this class's class loader.
            bundle.classLoader = TransactionInfoEditCommentFragmentArgs::class.java.classLoader
            return TransactionInfoEditCommentFragmentArgs(
                if (bundle.containsKey("account")) {
                    // A key that is present but holds null throws IllegalArgumentException rather
                    // than falling back to the empty default. The same rule applies to each of the
                    // four arguments.
                    bundle.getString("account") ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("id")) {
                    bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("date")) {
                    bundle.getString("date") ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("comment")) {
                    bundle.getString("comment") ?: throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
            )
        }
    }
}
