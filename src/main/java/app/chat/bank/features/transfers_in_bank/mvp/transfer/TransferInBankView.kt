/*
 * Declares the screen operations the presenter drives. On reattach, Moxy replays commands by
 * strategy: AddToEndSingle keeps only the latest call of each method, so a recreated view gets the
 * current accounts, button state and hints. OneExecution runs dialog open and close once and never
 * replays them, so a restored screen does not reopen the confirm dialog.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import app.chat.bank.ui.includes.accounts.AccountUiModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TransferInBankView : MvpView, VisibilityView, LoaderStatusView {
    @AddToEndSingle
    fun showAmountValidationView(isVisible: Boolean)

    @AddToEndSingle
    fun updateAmountValidationStatus(isFirstValid: Boolean, isSecondValid: Boolean)

    @AddToEndSingle
    fun showBanner(isVisible: Boolean)

    @AddToEndSingle
    fun allowSelectAccountTo(isClickable: Boolean)

    @OneExecution
    fun showActionConfirmDialog()

    @OneExecution
    fun closeActionConfirmDialog()

    @AddToEndSingle
    fun setAccountFrom(model: AccountUiModel?)

    @AddToEndSingle
    fun enableSendButton(isEnabled: Boolean)

    @AddToEndSingle
    fun setAccountTo(model: AccountUiModel?)

    @AddToEndSingle
    fun showDescription(description: String)

}
