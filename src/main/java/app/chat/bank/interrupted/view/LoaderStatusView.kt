/*
 * Moxy view contract for content and error states; each command keeps only its latest queued call.
 */
package app.chat.bank.interrupted.view

import moxy.viewstate.strategy.alias.AddToEndSingle

interface LoaderStatusView {
    @AddToEndSingle
    fun showContentState()

    @AddToEndSingle
    fun showErrorState()
}
