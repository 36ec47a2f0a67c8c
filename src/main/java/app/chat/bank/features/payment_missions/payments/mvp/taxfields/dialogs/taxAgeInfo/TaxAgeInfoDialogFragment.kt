/*
 * Bottom sheet that just shows the dialog_tax_age_info layout, with no logic.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.taxAgeInfo

import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class TaxAgeInfoDialogFragment : BottomSheetMenuFragment(R.layout.dialog_tax_age_info)
