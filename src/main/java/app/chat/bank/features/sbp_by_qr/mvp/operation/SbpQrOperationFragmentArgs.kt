/*
 * Turns a navigation Bundle into typed arguments holding the required operationId Long. fromBundle
 * throws IllegalArgumentException when the key is absent, because the argument has no default
 * value.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SbpQrOperationFragmentArgs(
  val operationId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SbpQrOperationFragmentArgs {
      // Sets the class loader on the Bundle before any value is read from it.
      bundle.classLoader = SbpQrOperationFragmentArgs::class.java.classLoader
      val __operationId : Long
      if (bundle.containsKey("operationId")) {
        __operationId = bundle.getLong("operationId")
      } else {
        throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
      }
      return SbpQrOperationFragmentArgs(__operationId)
    }
  }
}
