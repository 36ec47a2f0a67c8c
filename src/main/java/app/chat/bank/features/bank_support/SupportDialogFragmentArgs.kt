/*
 * Holds the optional title for SupportDialogFragment and rebuilds it from a navigation argument
 * Bundle.
 */
package app.chat.bank.features.bank_support

import android.os.Bundle
import androidx.navigation.NavArgs

data class SupportDialogFragmentArgs(val title: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDialogFragmentArgs {
            var title: String? = null
            bundle.setClassLoader(
                SupportDialogFragmentArgs::class.java!!.getClassLoader()
            )
            // If the "title" key is absent, title stays null and the dialog keeps its layout's
            // default title.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            }
            return SupportDialogFragmentArgs(title)
        }
    }
}
