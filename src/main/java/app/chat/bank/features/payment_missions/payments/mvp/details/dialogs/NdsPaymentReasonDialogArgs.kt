/*
 * Navigation arguments for the reason dialog, holding an optional payment purpose that is read
 * back from a Bundle.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class NdsPaymentReasonDialogArgs(
    val paymentPurpose: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NdsPaymentReasonDialogArgs {
            bundle.setClassLoader(NdsPaymentReasonDialogArgs::class.java.classLoader)
            // A missing key gives an empty string, but a key stored with a null value yields null.
            val paymentPurpose: String? = if (bundle.containsKey("paymentPurpose")) {
                bundle.getString("paymentPurpose")
            } else {
                ""
            }
            return NdsPaymentReasonDialogArgs(paymentPurpose)
        }
    }
}
