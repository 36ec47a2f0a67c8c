/*
 * Pads each RecyclerView item by spacing on left, right and bottom, and adds top padding only to
 * the first item.
 */
package app.chat.bank.features.organizations_expiry.mvp

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Gaps between items come from bottom padding alone, so they are never doubled.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) spacing else 0
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
