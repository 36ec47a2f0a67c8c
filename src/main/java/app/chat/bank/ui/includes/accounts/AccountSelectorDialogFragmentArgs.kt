/*
 * Rebuilds the selector's navigation arguments from a Bundle. The account array is required and
 * must be non-null, while the title is optional and falls back to null. fromBundle sets the
 * bundle's class loader first so the parcelable AccountUiModel entries can be unmarshalled.
 */
package app.chat.bank.ui.includes.accounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountSelectorDialogFragmentArgs(
    val accountList: Array<app.chat.bank.ui.includes.accounts.AccountUiModel>,
    val title: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragmentArgs {
            bundle.classLoader =
                app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragmentArgs::class.java.classLoader
            // A missing "accountList" key and a key holding null both end in
            // IllegalArgumentException, so the result always has an array.
            val __accountList: Array<app.chat.bank.ui.includes.accounts.AccountUiModel>?
            if (bundle.containsKey("accountList")) {
                val parcelableArray = bundle.getParcelableArray("accountList")
                if (parcelableArray != null) {
                    // Each element is cast one at a time because getParcelableArray returns
                    // Parcelable[]; an element of another type throws ClassCastException.
                    __accountList = Array(parcelableArray.size) {
                        parcelableArray[it] as app.chat.bank.ui.includes.accounts.AccountUiModel
                    }
                } else {
                    throw IllegalArgumentException("Argument \"accountList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountList\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                // A present key can still hold null, so the title stays nullable on both branches.
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragmentArgs(__accountList, __title)
        }
    }
}
