/*
 * Defines per-state toolbar behaviour for the order list: setting the title and menu, the initial
 * filter visibility, filter updates on selection changes, and the dialog's remove type.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar

import androidx.appcompat.widget.Toolbar
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsView
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.remove.PaymentOrderRemoveType

/**
 * Strategy for toolbar configuration based on payment order state.
 */
interface ToolbarStrategy {
    fun applyToolbar(toolbar: Toolbar)
    /**
     * REMOVE unless overridden; among the shown strategies, only SignWaitingToolbarStrategy
     * returns CANCEL.
     */
    fun getRemoveType(): PaymentOrderRemoveType = PaymentOrderRemoveType.REMOVE
    fun updateViewState(viewState: PaymentMissionDraftsView)
    fun onSelectionChanged(hasSelection: Boolean, viewState: PaymentMissionDraftsView)
}
