/*
 * Configures the list screen for draft orders: the drafts title, the full list menu, and a hidden
 * filter. It keeps the default REMOVE type, so the remove dialog reports removal.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar

import android.content.Context
import androidx.appcompat.widget.Toolbar
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsView
import ru.diftechsvc.R

/**
 * Toolbar strategy for draft orders.
 */
class DraftsToolbarStrategy(
    private val context: Context
) : ToolbarStrategy {

    override fun applyToolbar(toolbar: Toolbar) {
        toolbar.title = context.resources.getString(R.string.payment_orders_drafts)
        // inflateMenu appends to the toolbar's existing menu rather than replacing it.
        toolbar.inflateMenu(R.menu.menu_payment_orders_list)
    }

    override fun updateViewState(viewState: PaymentMissionDraftsView) {
        viewState.setFilterVisible(false)
    }

    /**
     * The filter stays hidden regardless of selection.
     */
    override fun onSelectionChanged(hasSelection: Boolean, viewState: PaymentMissionDraftsView) {
        // No action needed
    }
}
