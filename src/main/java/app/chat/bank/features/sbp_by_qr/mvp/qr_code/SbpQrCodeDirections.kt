/*
 * Builds the navigation action that leaves the QR code screen; it carries only the action id and
 * no arguments.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SbpQrCodeDirections {
    companion object {
        fun closeAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.qrCodeClose)
        }
    }
}
