/*
 * Declares the commands a presenter sends to the drafts list screen through Moxy. They cover
 * opening payment forms; sign, remove and confirm dialogs; paged draft lists; selection totals;
 * the date filter; and errors. Every method returns nothing, so the presenter drives the screen
 * only through these calls and the view state that records them. Delivery follows Moxy strategies:
 * the interface default keeps nothing for replay, and two methods opt into being kept.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import androidx.paging.PagingData
import app.chat.bank.enums.Currency
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDialogInfoModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.PaymentOrdersDialogConfigurator
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.ToolbarStrategy
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.ButtonTextProvider
import app.chat.bank.features.payment_missions.enums.TypeRange
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.interrupted.view.LoaderStatusView
import java.time.LocalDate
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Moxy's OneExecution strategy runs each command once and then drops it from the view state, so a
 * recreated view does not see dialogs or navigation again.
 */
@OneExecution
interface PaymentMissionDraftsView : MvpView, LoaderStatusView {

    fun openPaymentScreen(accountNumber: String, paymentType: PaymentType, prefillData: PrefillPaymentData)

    fun openPrefilledPayment(prefillData: PrefillPaymentData)

    fun showSignDialog(
        count: Int,
        amount: Double,
        currency: Currency,
        balance: Double,
        isSingle: Boolean,
        signDialogConfigurator: ButtonTextProvider
    )

    fun showDraftActions(draftInfo: DraftDialogInfoModel, detailsDialogConfigurator: PaymentOrdersDialogConfigurator)

    fun showConfirmDialog(isVisible: Boolean, screenConfigurator: ToolbarStrategy)

    fun showRemoveDialog(
        selectionCount: Int,
        amountSelected: Double,
        currency: Currency,
        isSingle: Boolean,
        screenConfigurator: ToolbarStrategy
    )

    fun updateSelection()

    fun showNothingSelected()

    fun setSignAllEnabled(isEnabled: Boolean)

    fun hideSignButton()

    fun showPayerStatusError()

    fun showDuplicateSuccess()

    fun showPdfError()

    fun showRemoveResult(result: PaymentMissionDraftsFragment.OperationDraftsResult)

    /**
     * Unlike submitDrafts, this uses the OneExecution default, so a recreated view does not get
     * these pages back from the view state.
     */
    fun refreshDrafts(drafts: PagingData<DraftInfoBase>)

    fun dismissSignDialog(message: String?)

    fun fillPaymentForm(
        comment: String,
        accountNumber: String,
        orderId: String,
        id: String,
        paymentSumm: Double,
        isStatus: Boolean,
        isSignList: Boolean
    )

    fun setFilterVisible(isVisible: Boolean)

    fun showTotalAmount(totalAmount: Double, selectedCount: Int, currency: Currency)

    /**
     * AddToEnd overrides the default here: sign results stay in the view state queue and are
     * replayed in order to every newly attached view.
     */
    @AddToEnd
    fun showSignResult(screenConfigurator: ToolbarStrategy)

    fun showEmptyState()

    fun hideDrafts()

    fun showProgress()

    fun hideLoading()

    fun clearSelection()

    fun setRefreshing(isRefreshing: Boolean)

    fun finish()

    fun setFieldValue(message: String, isShowRateApp: Boolean)

    fun showError(message: String?)

    fun showWarning(message: String)

    fun showTitle(errorText: String)

    fun showSnackbar(path: String)

    fun showAccountInfo(bankStatus: String, reason: String)

    fun showSignConfirm(actionConfirm: ActionConfirmDomain, isSinglePayment: Boolean)

    fun showActionConfirm(actionConfirm: ActionConfirmDomain)

    /**
     * Also kept with AddToEnd, so a recreated view gets the draft pages and toolbar strategy
     * again; each call adds another queue entry rather than replacing the previous one.
     */
    @AddToEnd
    fun submitDrafts(drafts: PagingData<DraftInfoBase>, screenConfigurator: ToolbarStrategy)

    fun showSignList(signList: SignListModel)

    fun showDateRange(startDate: LocalDate?, endDate: LocalDate?, typeRange: TypeRange)
}
