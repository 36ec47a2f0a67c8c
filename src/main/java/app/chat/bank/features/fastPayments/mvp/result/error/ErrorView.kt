/*
 * Only the latest showError call is kept and replayed.
 */
package app.chat.bank.features.fastPayments.mvp.result.error

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ErrorView : MvpView {

    @AddToEndSingle
    fun showError(error: String)
}
