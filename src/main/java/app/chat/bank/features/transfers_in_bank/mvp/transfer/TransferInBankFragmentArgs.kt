/*
 * Holds the two optional account numbers passed to the transfer screen and rebuilds them from a
 * navigation Bundle. A missing key and a key mapped to null both give null, so opening the screen
 * with an empty Bundle yields (null, null). The class loader is set before reading.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransferInBankFragmentArgs(
  val recipientAccountNumber: String? = null,
  val payerAccountNumber: String? = null
): NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferInBankFragmentArgs {
      bundle.setClassLoader(TransferInBankFragmentArgs::class.java.classLoader)
      val __recipientAccountNumber : String?
      if (bundle.containsKey("recipientAccountNumber")) {
        __recipientAccountNumber = bundle.getString("recipientAccountNumber")
      } else {
        __recipientAccountNumber = null
      }
      val __payerAccountNumber : String?
      if (bundle.containsKey("payerAccountNumber")) {
        __payerAccountNumber = bundle.getString("payerAccountNumber")
      } else {
        __payerAccountNumber = null
      }
      return TransferInBankFragmentArgs(__recipientAccountNumber, __payerAccountNumber)
    }
  }
}
