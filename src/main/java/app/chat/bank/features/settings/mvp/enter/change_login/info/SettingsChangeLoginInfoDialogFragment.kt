/*
 * Shows the dialog_settings_change_login_info layout as a bottom sheet, with no behaviour beyond
 * BottomSheetMenuFragment.
 */
package app.chat.bank.features.settings.mvp.enter.change_login.info

import app.chat.bank.abstracts.BottomSheetMenuFragment

import ru.diftechsvc.R

class SettingsChangeLoginInfoDialogFragment : BottomSheetMenuFragment(R.layout.dialog_settings_change_login_info)
