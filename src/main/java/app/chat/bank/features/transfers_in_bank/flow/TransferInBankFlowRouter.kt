/*
 * Carries navigation requests for the transfer flow as a stream of routes: each method pushes
 * exactly one route into a BehaviorSubject. The subject keeps only the latest value and replays it
 * to each new subscriber, so of the routes pushed with no subscriber, only the last survives.
 */
package app.chat.bank.features.transfers_in_bank.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.ui.includes.accounts.AccountUiModel
import io.reactivex.subjects.BehaviorSubject

class TransferInBankFlowRouter {

    private val routes: BehaviorSubject<TransferInBankRoute> = BehaviorSubject.create<TransferInBankRoute>()

    /**
     * Exposes the subject itself rather than a read-only Observable.
     */
    fun navigation(): BehaviorSubject<TransferInBankRoute> = routes

    fun showTransfer() {
        routes.onNext(TransferInBankRoute.Transfer)
    }

    fun showTransferDetails() {
        routes.onNext(TransferInBankRoute.TransferDetails)
    }

    fun showSelectAccount(title: String, accounts: List<AccountUiModel>) {
        routes.onNext(TransferInBankRoute.SelectAccount(title, accounts))
    }

    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        routes.onNext(TransferInBankRoute.DigitalSign(actionConfirm))
    }

    fun showSuccess(message: String, showAppEvaluation: Boolean = false) {
        routes.onNext(TransferInBankRoute.Success(message, showAppEvaluation))
    }

    fun showError(tag: String, message: String, optionalAction: String?) {
        routes.onNext(TransferInBankRoute.Error(tag, message, optionalAction))
    }

    fun finish() {
        routes.onNext(TransferInBankRoute.Finish)
    }

    fun goBack() {
        routes.onNext(TransferInBankRoute.Back)
    }

    /**
     * title defaults to null, so callers can show a notice with a message only.
     */
    fun showAttention(title: String? = null, message: String, autoClose: Boolean) {
        routes.onNext(TransferInBankRoute.Attention(title, message, autoClose))
    }
}
