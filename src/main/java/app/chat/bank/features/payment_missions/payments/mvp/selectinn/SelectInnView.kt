/*
 * Commands the presenter sends to the INN selection screen, each with a Moxy replay strategy.
 */
package app.chat.bank.features.payment_missions.payments.mvp.selectinn

import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SelectInnView : MvpView {

    /**
     * One-shot commands are not replayed when the view reattaches, so navigation and errors never
     * repeat.
     */
    @OneExecution
    fun returnSelectedInn(innSuggestion: InnSuggestion)

    @OneExecution
    fun showInnError()

    /**
     * Only the latest loading state is kept and replayed.
     */
    @AddToEndSingle
    fun setLoading(isLoading: Boolean)
}
