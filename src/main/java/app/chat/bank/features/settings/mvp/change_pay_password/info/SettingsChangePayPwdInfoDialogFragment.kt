/*
 * Shows a bottom-sheet dialog with a description text, filling that text's format placeholder with
 * a fixed phone-number string.
 */
package app.chat.bank.features.settings.mvp.change_pay_password.info

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class SettingsChangePayPwdInfoDialogFragment : BottomSheetMenuFragment(R.layout.dialog_settings_change_pay_pwd_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvDescription = requireView().findViewById<TextView>(R.id.tvDescription)
        // The literal is passed as the format argument of
        // settings_change_pay_pwd_info_description, so the string resource must contain a matching
        // placeholder.
        tvDescription.text = getString(R.string.settings_change_pay_pwd_info_description, "8 800 000 00 00")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
