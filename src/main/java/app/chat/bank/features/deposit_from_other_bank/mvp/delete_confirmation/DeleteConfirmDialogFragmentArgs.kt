/*
 * Holds the single required cardId argument of the delete dialog and rebuilds it from a Bundle.
 * fromBundle accepts the bundle only when the "cardId" key is present and holds a non-null string;
 * otherwise it throws IllegalArgumentException, because no default exists.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.delete_confirmation

import android.os.Bundle

import androidx.navigation.NavArgs

data class DeleteConfirmDialogFragmentArgs(
    val cardId: String
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteConfirmDialogFragmentArgs {
            // The class loader is set before any read, so values that must be unparcelled resolve
            // against this app's classes.
            bundle.classLoader = DeleteConfirmDialogFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return DeleteConfirmDialogFragmentArgs(__cardId)
        }
    }
}
