/*
 * Declares the commands a presenter sends to the transfer screen through Moxy's view state.
 */
package app.chat.bank.features.payment_missions.transfer.mvp

import app.chat.bank.models.account2.Account
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Commands without their own strategy run once and are not replayed when a view re-attaches.
 */
@OneExecution
interface TransferMissionView : MvpView {

    /**
     * Only the latest loading flag is kept in the view state and replayed on re-attach.
     */
    @AddToEndSingle
    fun setLoading(isLoading: Boolean)

    fun showTitle(title: String)

    /**
     * Only the latest account list is kept and replayed, so a re-attached view shows the current
     * list.
     */
    @AddToEndSingle
    fun showAccounts(accounts: List<Account>)

    fun showError(errorText: String)

    fun showSuccess()

    fun showMessage(text: String)

    fun showHint(hint: String)

    fun showTransferConfirmation(recipient: String, account: String, amount: Double)

    fun showTransferDraft(recipient: String, account: String, amount: Double)

    fun showTransferPreview(recipient: String, account: String, amount: Double)

    fun showRecipientError(message: String)

    fun showAmountError(message: String)
}
