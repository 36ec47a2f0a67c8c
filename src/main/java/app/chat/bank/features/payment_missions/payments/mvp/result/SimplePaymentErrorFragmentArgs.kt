/*
 * Builds typed navigation arguments from a Bundle. The key "errorText" must be present and must
 * hold a non-null String, or an IllegalArgumentException is thrown.
 */
package app.chat.bank.features.payment_missions.payments.mvp.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class SimplePaymentErrorFragmentArgs(val errorText: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimplePaymentErrorFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SimplePaymentErrorFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("errorText")) {
                throw IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getString also returns null when the key holds a value of another type, so a
            // bundle with errorText = 5 ends in the non-null exception below.
            val string: String? = bundle.getString("errorText")
            if (string != null) {
                return SimplePaymentErrorFragmentArgs(string)
            }
            throw IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.")
        }
    }
}
