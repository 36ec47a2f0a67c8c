/*
 * Turns a navigation Bundle into a typed holder for the required sbpQrParams argument. fromBundle
 * sets the class loader, then checks that the key is present. It also checks that
 * SbpQrFilterParams is Parcelable or Serializable, and it rejects a null value, throwing on each
 * failure.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter

import android.os.Bundle
import android.os.Parcelable
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import androidx.navigation.NavArgs
import java.io.Serializable

data class FilterSbpQrOperationsFragmentArgs(
    val sbpQrParams: SbpQrFilterParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterSbpQrOperationsFragmentArgs {
            // The class loader is set before the bundle is read, so the stored SbpQrFilterParams
            // is unpacked with this app's class loader.
            bundle.classLoader = FilterSbpQrOperationsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("sbpQrParams")) {
                throw IllegalArgumentException("Required argument \"sbpQrParams\" is missing and does not have an android:defaultValue")
            }
            // This checks the class, not the value, so a type implementing neither interface fails
            // on every call.
            if (!Parcelable::class.java.isAssignableFrom(SbpQrFilterParams::class.java) && !Serializable::class.java.isAssignableFrom(
                    SbpQrFilterParams::class.java
                )
            ) {
                throw UnsupportedOperationException(SbpQrFilterParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null ends here with IllegalArgumentException, not
            // with a null property.
            return FilterSbpQrOperationsFragmentArgs(
                sbpQrParams = (bundle.get("sbpQrParams") as SbpQrFilterParams?)
                    ?: throw IllegalArgumentException("Argument \"sbpQrParams\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
