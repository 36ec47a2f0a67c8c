/*
 * Declares the commands the presenter sends to the deposit screen. Moxy records these commands in
 * a view state and replays them when the fragment reattaches. By default only the latest call of
 * each method is kept. The dialogs and the date picker are marked OneExecution, so they are not
 * shown again after the view is recreated.
 */
package app.chat.bank.features.overnight.mvp.deposit

import android.text.Spanned
import app.chat.bank.abstracts.mvp.base.ToggleView
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * AddToEndSingle keeps only the newest call of each method, so for example repeated showDate calls
 * replay just the last text.
 */
@AddToEndSingle
interface OvernightDepositView : MvpView, VisibilityView, ToggleView, LoaderStatusView {

    fun showAccounts(accounts: List<AccountDomain>)

    fun showDate(text: String)

    /**
     * Replaying this would reopen the picker after every recreation, so the command is delivered
     * once.
     */
    @OneExecution
    fun showDatePickerDialog(deposits: List<ProductionCalendarDate>, selectedEndDateMilli: Long?)

    fun showAmountError(message: String?)

    fun showRate(rate: Spanned)

    fun showTerm(term: Spanned, isVisible: Boolean)

    fun showRevenue(revenue: Spanned)

    fun disableInput()

    fun enableSendButton(isEnabled: Boolean)

    fun showPeriods(isVisible: Boolean)

    fun checkPeriod(chipId: Int)

    @OneExecution
    fun showAvailabilityAlert()

    @OneExecution
    fun showErrorDialog(title: String, content: String, positiveText: String)

    @OneExecution
    fun showActionConfirmDialog()

    /**
     * Delivered once, like the show command it pairs with, so a replay never tries to close a
     * dialog that is already gone.
     */
    @OneExecution
    fun closeActionConfirmDialog()
}
