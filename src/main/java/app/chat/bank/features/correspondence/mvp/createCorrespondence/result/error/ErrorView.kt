/*
 * Declares the one command the error screen takes from its presenter.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Moxy keeps only the latest showError call and replays it when a view reattaches.
 */
@AddToEndSingle
interface ErrorView: MvpView {
    fun showError(error: String)
}
