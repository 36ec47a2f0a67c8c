/*
 * Only the latest setVisible value is kept and replayed to a reattached view.
 */
package app.chat.bank.abstracts.mvp.base

import moxy.viewstate.strategy.alias.AddToEndSingle

interface VisibilityView {

    @AddToEndSingle
    fun setVisible(visible: Boolean)
}
