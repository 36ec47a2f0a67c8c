/*
 * Callback contract a host implements to be notified once a SuccessDialogFragment has been shown.
 */
package app.chat.bank.features.success.callback

import app.chat.bank.features.success.SuccessDialogFragment

interface SuccessDialogListener {
    fun onSuccessShown(fragment: SuccessDialogFragment)
}
