/*
 * Carries the error screen's single required argument and rebuilds it from a Bundle. fromBundle
 * throws IllegalArgumentException when the "errorText" key is missing or holds null, so a returned
 * instance always has non-null text.
 */
package app.chat.bank.features.overnight.mvp.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class OvernightDepositErrorFragmentArgs(
    val errorText: String
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OvernightDepositErrorFragmentArgs {
            bundle.classLoader = OvernightDepositErrorFragmentArgs::class.java.classLoader
            val __errorText : String?
            if (bundle.containsKey("errorText")) {
                __errorText = bundle.getString("errorText")
                if (__errorText == null) {
                    throw IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue")
            }
            return OvernightDepositErrorFragmentArgs(__errorText)
        }
    }
}
