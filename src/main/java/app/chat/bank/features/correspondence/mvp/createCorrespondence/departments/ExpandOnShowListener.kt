/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.diftechsvc.R

internal object ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Must be set only on a BottomSheetDialog, because any other dialog fails this cast.
        val bsd = dialog as BottomSheetDialog
        val parentLayout: FrameLayout? = bsd.findViewById(R.id.design_bottom_sheet)
        parentLayout?.let { bottomSheet ->
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.disableShapeAnimations()
            // With the collapsed state skipped, dragging down does not stop the sheet half open.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
