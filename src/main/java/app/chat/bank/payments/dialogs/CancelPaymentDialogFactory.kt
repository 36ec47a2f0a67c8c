/*
 * Builds a cancel-confirmation AlertDialog without showing it, so the caller must call show() on
 * the result.
 */
package app.chat.bank.payments.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ru.diftechsvc.R

object CancelPaymentDialogFactory {

    fun createCancelDialog(context: Context, listener: () -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
                .setMessage(R.string.payment_cancel_notification)
                .setPositiveButton(R.string.payment_cancel_positive, DialogInterface.OnClickListener { _, _ -> listener() })
                .setNegativeButton(R.string.payment_cancel_negative, null)
                .create()
    }

}
