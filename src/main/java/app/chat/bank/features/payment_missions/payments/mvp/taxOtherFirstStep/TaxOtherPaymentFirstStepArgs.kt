/*
 * Typed navigation arguments for the first tax step, rebuilt from a Bundle: the account number is
 * mandatory, while the title and subtitle string resource ids fall back to defaults when absent.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.diftechsvc.R

data class TaxOtherPaymentFirstStepArgs(val accountNumber: String,
                                        val screenTitle: Int,
                                        val screenSubtitle: Int) : NavArgs {

    override fun toString(): String =
        "TaxOtherPaymentFirstStepFragmentArgs(accountNumber=$accountNumber, screenTitle=$screenTitle, screenSubtitle=$screenSubtitle)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxOtherPaymentFirstStepArgs {
            // Setting the loader first lets the bundle unmarshal its values with this class's
            // loader before any key is read.
            bundle.classLoader = TaxOtherPaymentFirstStepArgs::class.java.classLoader
            val __account_number: String
            // A missing key and a key holding null both throw IllegalArgumentException, so the
            // screen cannot be built without an account number.
            if (bundle.containsKey("accountNumber")) {
                __account_number = bundle.getString("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __screen_title: Int
            // For example, a bundle holding only accountNumber yields the default toolbar title
            // and subtitle resources below.
            if (bundle.containsKey("screenTitle")) {
                __screen_title = bundle.getInt("screenTitle")
            } else {
                __screen_title = R.string.tax_other_payment_toolbar_title
            }
            val __screen_subtitle: Int
            if (bundle.containsKey("screenSubtitle")) {
                __screen_subtitle = bundle.getInt("screenSubtitle")
            } else {
                __screen_subtitle = R.string.tax_other_payment_first_step_toolbar_subtitle
            }
            return TaxOtherPaymentFirstStepArgs(__account_number, __screen_title, __screen_subtitle)
        }
    }
}
