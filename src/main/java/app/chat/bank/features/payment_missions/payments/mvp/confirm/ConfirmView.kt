/*
 * Declares the commands a presenter sends to the confirm screen through Moxy. By default each
 * command uses AddToEndSingle, so only the latest call of each method is replayed when a view
 * reattaches. Methods marked OneExecution run once and are not replayed: finishing, closing,
 * errors, toasts, messages, draft results and action confirmation. The field setters such as
 * showPayerStatus or showPeriod are the ones the view-state updates in this package call.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm

import app.chat.bank.domain.global.model.Nds
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ConfirmView : MvpView, LoaderStatusView {

    @OneExecution
    fun finish()

    fun setContentVisible(visible: Boolean)

    fun setTaxFieldsVisible(visible: Boolean)

    /**
     * Because this is OneExecution, the last enabled state is not replayed to a view that
     * reattaches.
     */
    @OneExecution
    fun setConfirmEnabled(enabled: Boolean)

    fun updateSendAddressState(isChecked: Boolean)

    fun showDescription(description: String)

    fun showAmount(amount: Double, currency: String)

    fun showNds(nds: Nds)

    fun showRecipient(recipient: String)

    fun showAccountNumber(accountNumber: String)

    fun showPurpose(purpose: String)

    fun showComment(comment: String)

    fun showDocumentNumber(documentNumber: String)

    fun showPeriod(period: String)

    fun showPayerStatus(payerStatus: PayerStatus)

    fun showPayerFullName(payerFullName: String)

    fun showPayerAccount(payerAccount: String)

    fun showPayerName(payerName: String)

    fun showTitle(title: String)

    fun showSubtitle(subtitle: String)

    fun clearErrors()

    /**
     * message defaults to null, so callers may pass only isSaved.
     */
    @OneExecution
    fun showDraftSavedResult(isSaved: Boolean, message: String? = null)

    @OneExecution
    fun showActionConfirm(actionConfirmDomain: ActionConfirmDomain)

    @OneExecution
    fun closeScreen()

    @OneExecution
    fun showError(text: String)

    @OneExecution
    fun showMessage(text: String)

    @OneExecution
    fun showToast(text: String)

    @OneExecution
    fun showInfo(text: String, isShowAppEvaluation: Boolean)

    @OneExecution
    fun showSuccess()
}
