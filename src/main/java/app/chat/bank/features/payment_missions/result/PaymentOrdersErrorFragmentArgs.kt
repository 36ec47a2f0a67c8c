package app.chat.bank.features.payment_missions.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentOrdersErrorFragmentArgs(val errorContent: String) : NavArgs {

    companion object Companion {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOrdersErrorFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its values.
            bundle.classLoader = PaymentOrdersErrorFragmentArgs::class.java.classLoader
            val __errorContent: String?
            if (bundle.containsKey("errorContent")) {
                __errorContent = bundle.getString("errorContent")
                if (__errorContent == null) {
                    throw IllegalArgumentException("Argument \"errorContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorContent\" is missing and does not have an android:defaultValue")
            }

            return PaymentOrdersErrorFragmentArgs(__errorContent)
        }
    }
}
