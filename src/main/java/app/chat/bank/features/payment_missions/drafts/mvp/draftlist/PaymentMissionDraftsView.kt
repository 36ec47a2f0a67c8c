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
 * By default each command runs once and is then dropped from the view state, so a re-attached view
 * does not repeat it.
 */
@OneExecution
interface PaymentMissionDraftsView : MvpView, LoaderStatusView {

    fun openPaymentScreen(orderId: String, paymentType: PaymentType, prefill: PrefillPaymentData)

    fun openPrefilledPayment(data: PrefillPaymentData)

    fun showDraftDetails(
        position: Int,
        amount: Double,
        currency: Currency,
        summ: Double,
        isChecked: Boolean,
        buttonTextProvider: ButtonTextProvider
    )

    fun showDraftActions(draft: DraftDialogInfoModel, configurator: PaymentOrdersDialogConfigurator)

    fun showConfirmDialog(signDocs: Boolean, toolbarStrategy: ToolbarStrategy)

    /**
     * With clearSelectionAfter left at false, the current selection stays after the dialog closes.
     */
    fun showRemoveDialog(
        amount: Int,
        summ: Double,
        currency: Currency,
        clearSelectionAfter: Boolean = false,
        toolbarStrategy: ToolbarStrategy
    )

    fun updateSelection()

    fun showNothingSelected()

    fun setSignAllEnabled(enabled: Boolean)

    fun hideSignButton()

    fun showDraftComment(comment: String)

    fun fillPaymentForm(
        recipient: String,
        bic: String,
        account: String,
        orderId: String,
        amount: Double,
        isFNS: Boolean,
        isTax: Boolean,

        )

    fun setFilterVisible(visible: Boolean)

    /**
     * Here amount is a Double and summ an Int, the reverse of showRemoveDialog; swapping arguments
     * still compiles after conversion.
     */
    fun showTotalAmount(amount: Double, summ: Int, currency: Currency)

    @AddToEnd
    fun showSignResult(toolbarStrategy: ToolbarStrategy)

    fun showDrafts(paging: PagingData<DraftInfoBase>)

    fun showEmptyState()

    fun hideDrafts()

    fun showProgress()

    fun hideLoading()

    fun clearSelection()

    fun setRefreshing(refreshing: Boolean)

    fun hideRemoveDialog()

    fun finish()

    fun hideKeyboard()

    fun setFieldValue(value: String, isDefaultValue: Boolean)

    fun showError(error: String)

    fun showWarning(warning: String)

    fun showSnackbar(message: String)

    fun showSignedDialog()

    fun showAccountInfo(accountNumber: String, name: String)
    fun showSignConfirm(actionInfo: ActionConfirmDomain, shouldShowDialog: Boolean)

    fun showActionConfirm(actionInfo: ActionConfirmDomain)

    @AddToEnd
    fun submitDrafts(paging: PagingData<DraftInfoBase>, toolbarStrategy: ToolbarStrategy)

    fun showSignList(signModel: SignListModel)

    fun showOperationResult(result: PaymentMissionDraftsFragment.OperationDraftsResult)

    fun showTitle(title: String)

    fun showDateRange(startDate: LocalDate, endDate: LocalDate, type: TypeRange)
}
