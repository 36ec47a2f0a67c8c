/*
 * Configures the list screen for orders delivered to the bank: a fixed title, the no-selection
 * menu resource, and a filter that stays hidden. It does not override getRemoveType, so it uses
 * the REMOVE default.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar

import android.content.Context
import androidx.appcompat.widget.Toolbar
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsView
import ru.diftechsvc.R

/**
 * Toolbar strategy for orders delivered to the bank.
 */
class DeliveredToolbarStrategy(
    private val context: Context
) : ToolbarStrategy {

    override fun applyToolbar(toolbar: Toolbar) {
        toolbar.title = context.resources.getString(R.string.payment_orders_delivered_to_bank)
        // inflateMenu adds items to whatever menu the toolbar already holds, so applying this
        // twice without clearing duplicates the items.
        toolbar.inflateMenu(R.menu.menu_payment_orders_list_no_selection)
    }

    override fun updateViewState(viewState: PaymentMissionDraftsView) {
        viewState.setFilterVisible(false)
    }

    /**
     * Selection changes leave the filter hidden, as updateViewState set it.
     */
    override fun onSelectionChanged(hasSelection: Boolean, viewState: PaymentMissionDraftsView) {
        // No action needed
    }
}
