/*
 * Shows the in-bank transfer info layout as a bottom sheet menu fragment, adding no behavior
 * beyond its base class.
 */
package app.chat.bank.features.transfers_in_bank.mvp.info

import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

internal class TransferInBankInfoDialogFragment : BottomSheetMenuFragment(R.layout.dialog_transfer_in_bank_info) {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
