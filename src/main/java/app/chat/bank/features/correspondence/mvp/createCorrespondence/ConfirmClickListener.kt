/*
 * Wraps a no-argument action as a dialog click listener that runs the action for whichever button
 * is clicked, ignoring the dialog and button index.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import android.content.DialogInterface

internal class ConfirmClickListener(private val action: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
