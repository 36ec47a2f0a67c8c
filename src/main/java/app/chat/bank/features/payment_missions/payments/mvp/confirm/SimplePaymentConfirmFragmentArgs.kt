/*
 * Rebuilds the confirm screen's navigation arguments from a Bundle. Any key that is absent falls
 * back to the constructor default, so an empty Bundle yields the toolbar title resource and an
 * unlocked sign button.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.diftechsvc.R

data class SimplePaymentConfirmFragmentArgs(
    val screenTitle: Int = R.string.tax_self_payment_toolbar_title,
    val lockSignButton: Boolean = false
) : NavArgs {

    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimplePaymentConfirmFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(SimplePaymentConfirmFragmentArgs::class.java.classLoader)
            val __screenTitle: Int = if (bundle.containsKey("screenTitle")) {
                bundle.getInt("screenTitle")
            } else {
                R.string.tax_self_payment_toolbar_title
            }
            val __lockSignButton: Boolean = if (bundle.containsKey("lockSignButton")) {
                bundle.getBoolean("lockSignButton")
            } else {
                false
            }
            return SimplePaymentConfirmFragmentArgs(__screenTitle, __lockSignButton)
        }
    }
}
