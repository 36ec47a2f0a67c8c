/*
 * Declares the one command the presenter uses to toggle the dialog's replenish button.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card

import moxy.MvpView

interface FromOldCardView : MvpView {
    fun setReplenishEnabled(enabled: Boolean)
}
