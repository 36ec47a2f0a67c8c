/*
 * Lists the commands the presenter sends to the recipient screen. With the AddToEndSingle
 * strategy, the view state keeps only the latest call of each command and replays it when a view
 * attaches again.
 */
package app.chat.bank.features.payment_missions.payments.mvp.recipient

import app.chat.bank.domain.global.model.BicInfo
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SimplePaymentRecipientView : MvpView {
    @AddToEndSingle
    fun showContractorName(contractorName: String)

    @AddToEndSingle
    fun showKppNumber(kppNumber: String)

    @AddToEndSingle
    fun showInnNumber(innNumber: String)

    @AddToEndSingle
    fun showAccountNumber(accountNumber: String)

    @AddToEndSingle
    fun showBicInfo(bicInfo: BicInfo)
}
