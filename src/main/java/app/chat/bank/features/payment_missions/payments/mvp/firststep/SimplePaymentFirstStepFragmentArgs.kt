/*
 * Navigation arguments for the simple payment first step: a required account number, plus title
 * and subtitle string resource ids that fall back to tax self-payment defaults. fromBundle
 * rebuilds them from a Bundle.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.diftechsvc.R

data class SimplePaymentFirstStepFragmentArgs(
    val accountNumber: String,
    val screenTitle: Int = R.string.tax_self_payment_toolbar_title,
    val screenSubtitle: Int = R.string.tax_self_payment_first_step_toolbar_subtitle
) : NavArgs {

    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): SimplePaymentFirstStepFragmentArgs {
            // Sets the class loader before any value is read, so the Bundle can unmarshal its
            // contents.
            bundle.setClassLoader(SimplePaymentFirstStepFragmentArgs::class.java.classLoader)

            val __accountNumber: String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // A present key with a null value and a missing key both throw
                // IllegalArgumentException.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }

            // An absent key yields the default resource id, and a present key is read as an Int.
            val __screenTitle = if (bundle.containsKey("screenTitle")) bundle.getInt("screenTitle") else R.string.tax_self_payment_toolbar_title
            val __screenSubtitle = if (bundle.containsKey("screenSubtitle")) bundle.getInt("screenSubtitle") else R.string.tax_self_payment_first_step_toolbar_subtitle

            return SimplePaymentFirstStepFragmentArgs(
                __accountNumber,
                __screenTitle,
                __screenSubtitle
            )
        }
    }

}
