/*
 * Declares the commands a payment details presenter sends to its screen, which Moxy routes through
 * a view state. By default only the latest call of each command is kept and replayed to a
 * reattached view. Commands marked @OneExecution, such as dialogs, errors, picked NDS and limits,
 * run once and are not replayed.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details

import app.chat.bank.domain.global.model.Nds
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import app.chat.bank.models.account2.Account
import app.chat.bank.interrupted.view.LoaderStatusView
import java.time.LocalDate
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface PaymentDetailsView : MvpView, LoaderStatusView {

    @OneExecution
    fun hideLoading()

    fun showDate(date: LocalDate)
    fun showNds(nds: Nds?)
    fun showPaymentPurpose(purpose: String)
    fun showAmount(amount: String)
    /**
     * Dialog commands run once, so a recreated screen does not open the dialog again.
     */
    @OneExecution fun showNdsReasonDialog()
    @OneExecution fun showNdsDialog()
    fun showAccount(account: Account)
    fun showBic(bcc: String)

    @OneExecution
    fun showCustomError(error: String)
    @OneExecution
    fun showError(error: String?)

    @OneExecution
    fun showMessageRes(error_text: Int)

    @OneExecution
    fun showLimitError(error_text: Int)

    @OneExecution
    fun showNdsPicked(nds: Nds?)

    fun showEmptyState()
    fun showCommission(commission: Double)
    fun setConfirmEnabled(enabled: Boolean)
    fun showInfo(info: String)
    @OneExecution fun showLimit(limitModel: LimitModel)
    fun hideKeyboard()
}
