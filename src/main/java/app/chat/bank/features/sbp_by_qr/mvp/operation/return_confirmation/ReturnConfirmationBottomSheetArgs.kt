/*
 * Navigation arguments for the bottom sheet, holding the refund limit as a Float.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnConfirmationBottomSheetArgs(
    val sum: Float,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnConfirmationBottomSheetArgs {
            bundle.classLoader = ReturnConfirmationBottomSheetArgs::class.java.classLoader
            val sum : Float
            // The sum argument has no default, so a bundle without it throws. Reading 0f instead
            // would block every amount, because a positive entry can never be at most 0.
            if (bundle.containsKey("sum")) {
                sum = bundle.getFloat("sum")
            } else {
                throw IllegalArgumentException("Required argument \"sum\" is missing and does not have an android:defaultValue")
            }
            return ReturnConfirmationBottomSheetArgs(sum)
        }
    }
}
