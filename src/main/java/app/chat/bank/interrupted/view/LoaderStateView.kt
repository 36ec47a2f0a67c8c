/*
 * Moxy view contract for a progress indicator; only the latest visibility call stays queued.
 */
package app.chat.bank.interrupted.view

import moxy.viewstate.strategy.alias.AddToEndSingle

interface LoaderStateView {
    @AddToEndSingle
    fun setProgressVisible(visible: Boolean)
}
