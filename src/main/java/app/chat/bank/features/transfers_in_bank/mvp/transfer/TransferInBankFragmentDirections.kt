/*
 * Supplies the argument-less navigation action to the info destination; the companion is the only
 * entry point.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class TransferInBankFragmentDirections private constructor() {
  companion object {
    fun actionShowInfo(): NavDirections = ActionOnlyNavDirections(R.id.info)
  }
}
