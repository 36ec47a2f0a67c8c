/*
 * Carries the tax-fields screen's title and subtitle as string resource ids and rebuilds them from
 * a navigation Bundle. Each key that is missing from the Bundle falls back to the same default the
 * constructor uses. An empty Bundle therefore gives the default title and subtitle.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaxFieldsFragmentArgs(
        val screenTitle: Int = ru.diftechsvc.R.string.tax_self_payment_toolbar_title,
        val screenSubtitle: Int = ru.diftechsvc.R.string.tax_self_payment_second_step_toolbar_subtitle,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxFieldsFragmentArgs {
            bundle.classLoader = TaxFieldsFragmentArgs::class.java.classLoader
            // containsKey is checked first because getInt returns 0 for a missing key, and 0 would
            // replace the default resource id.
            val __screenTitle: Int = if (bundle.containsKey("screenTitle")) {
                bundle.getInt("screenTitle")
            } else {
                ru.diftechsvc.R.string.tax_self_payment_toolbar_title
            }
            val __screenSubtitle: Int = if (bundle.containsKey("screenSubtitle")) {
                bundle.getInt("screenSubtitle")
            } else {
                ru.diftechsvc.R.string.tax_self_payment_second_step_toolbar_subtitle
            }
            return TaxFieldsFragmentArgs(__screenTitle, __screenSubtitle)
        }
    }
}
