package app.chat.bank.features.overnight.mvp.deposit

import android.text.Spanned
import app.chat.bank.abstracts.mvp.base.ConfirmView
import app.chat.bank.abstracts.mvp.base.ToggleView
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default each command keeps only its latest call in the view state, and that call is replayed
 * when a view attaches again.
 */
@AddToEndSingle
interface OvernightDepositView : MvpView, VisibilityView, ToggleView, ConfirmView, LoaderStatusView {

    fun showAccounts(accounts: List<AccountDomain>)

    fun showDate(dateFormatted: String)

    /**
     * Dialogs and pickers run once and are not replayed, so recreating the view never shows them a
     * second time.
     */
    @OneExecution
    fun showDatePicker(availableDates: List<ProductionCalendarDate>, selectedDate: Long?)

    fun showAmountError(error: String?)

    fun showRate(rate: Spanned)

    fun showTerm(term: Spanned, isVisible: Boolean)

    fun showRevenue(revenue: Spanned)

    fun disableInputs()

    fun setConfirmEnabled(isEnabled: Boolean)

    fun setPeriodVisible(isVisible: Boolean)

    fun checkChip(chipId: Int)

    @OneExecution
    fun showAvailabilityAlert()

    @OneExecution
    fun showAlertDialog(title: String, message: String, positiveButton: String)

    @OneExecution
    fun showConfirmDialog()

    @OneExecution
    fun dismissConfirmDialog()
}
