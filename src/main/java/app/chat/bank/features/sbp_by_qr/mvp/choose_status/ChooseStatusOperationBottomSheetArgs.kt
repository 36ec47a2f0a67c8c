/*
 * Reads the required operationStatuses array from a navigation bundle, casting each Parcelable
 * element to OperationStatus.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_status

import android.os.Bundle
import androidx.navigation.NavArgs
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus

data class ChooseStatusOperationBottomSheetArgs(
    val operationStatuses: Array<OperationStatus>,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseStatusOperationBottomSheetArgs {
            // Setting the class loader lets the bundle unparcel the app's own OperationStatus
            // class.
            bundle.setClassLoader(ChooseStatusOperationBottomSheetArgs::class.java.classLoader)
            val __operationStatuses : Array<OperationStatus>?
            if (bundle.containsKey("operationStatuses")) {
                @Suppress("DEPRECATION") val _tmpOperationStatuses = bundle.
                    getParcelableArray("operationStatuses")

                // A missing key or a null array throws IllegalArgumentException; an element of
                // another type fails the cast with ClassCastException.
                __operationStatuses = _tmpOperationStatuses?.map { it as OperationStatus }?.toTypedArray()?:
                    throw IllegalArgumentException("Argument \"operationStatuses\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"operationStatuses\" is missing and does not have an android:defaultValue")
            }
            return ChooseStatusOperationBottomSheetArgs(__operationStatuses)
        }
    }
}
