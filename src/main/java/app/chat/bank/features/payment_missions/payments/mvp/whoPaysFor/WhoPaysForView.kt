/*
 * With AddToEndSingle, each show command keeps only its latest call and replays it when the view
 * reattaches.
 */
package app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface WhoPaysForView: MvpView {
    fun showWhoPaysForName(whoPaysForName: String)

    fun showWhoPaysForInn(whoPaysForInn: String)

    fun showWhoPaysForKpp(whoPaysForKpp: String)
}
