/*
 * Configures the list screen for orders awaiting a signature. It is the only shown strategy that
 * shows the filter and the only one that reports CANCEL, so the remove dialog sends the cancel
 * flag instead of the remove flag.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar

import android.content.Context
import androidx.appcompat.widget.Toolbar
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsView
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.remove.PaymentOrderRemoveType
import ru.diftechsvc.R

/**
 * Toolbar strategy for orders waiting for a signature.
 */
class SignWaitingToolbarStrategy(
    private val context: Context
) : ToolbarStrategy {

    /**
     * Overrides the REMOVE default, so the dialog publishes ARG_CANCEL_CLICKED.
     */
    override fun getRemoveType(): PaymentOrderRemoveType = PaymentOrderRemoveType.CANCEL

    override fun applyToolbar(toolbar: Toolbar) {
        toolbar.title = context.resources.getString(R.string.payment_orders_sign_waiting)
        toolbar.inflateMenu(R.menu.menu_payment_orders_list)
    }

    override fun updateViewState(viewState: PaymentMissionDraftsView) {
        viewState.setFilterVisible(true)
    }

    override fun onSelectionChanged(hasSelection: Boolean, viewState: PaymentMissionDraftsView) {
        // The filter is visible only while nothing is selected: hasSelection true hides it, and
        // clearing the selection shows it again.
        viewState.setFilterVisible(!hasSelection)
    }
}
