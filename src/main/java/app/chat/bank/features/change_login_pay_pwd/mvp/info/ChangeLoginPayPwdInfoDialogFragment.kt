/*
 * Presents a fixed layout inside a BottomSheetMenuFragment, and onDestroyView only defers to the
 * superclass, so it adds no behaviour.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp.info

import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class ChangeLoginPayPwdInfoDialogFragment : BottomSheetMenuFragment(R.layout.dialog_change_login_pay_pwd_info) {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
