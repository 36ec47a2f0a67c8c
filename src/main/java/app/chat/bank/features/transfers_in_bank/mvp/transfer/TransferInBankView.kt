package app.chat.bank.features.transfers_in_bank.mvp.transfer

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import app.chat.bank.ui.includes.accounts.AccountUiModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * With AddToEndSingle, only the latest call of each method is replayed when a view reattaches.
 * OneExecution commands run once and are never replayed.
 */
internal interface TransferInBankView : MvpView, VisibilityView, LoaderStatusView {
    @AddToEndSingle
    fun setAmountValidationVisible(isVisible: Boolean)

    @AddToEndSingle
    fun setValidationResults(isFirstValid: Boolean, isSecondValid: Boolean)

    @AddToEndSingle
    fun setBannerVisible(isVisible: Boolean)

    @AddToEndSingle
    fun setAccountToClickable(isClickable: Boolean)

    /**
     * One-shot, so a recreated view does not reopen the confirm dialog.
     */
    @OneExecution
    fun showConfirmDialog()

    @OneExecution
    fun dismissConfirmDialog()

    @AddToEndSingle
    fun setAccountFrom(model: AccountUiModel)

    @AddToEndSingle
    fun setSendButtonEnabled(isEnabled: Boolean)

    @AddToEndSingle
    fun setAccountTo(model: AccountUiModel)

    @AddToEndSingle
    fun setDescription(description: String)

}
