/*
 * Reads this screen's optional description argument from a navigation Bundle. A missing key and a
 * stored null both give a null description.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer.description

import android.os.Bundle
import androidx.navigation.NavArgs

data class SbpQrTransferDescriptionFragmentArgs(
    val description: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SbpQrTransferDescriptionFragmentArgs {
            bundle.classLoader = SbpQrTransferDescriptionFragmentArgs::class.java.classLoader
            val __description: String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                __description = null
            }
            return SbpQrTransferDescriptionFragmentArgs(__description)
        }
    }
}
