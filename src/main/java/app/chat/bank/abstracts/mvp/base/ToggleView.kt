/*
 * Only the latest setEnabled value is kept and replayed to a reattached view.
 */
package app.chat.bank.abstracts.mvp.base

import moxy.viewstate.strategy.alias.AddToEndSingle

interface ToggleView {

    @AddToEndSingle
    fun setEnabled(enabled: Boolean)
}
