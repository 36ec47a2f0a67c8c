/*
 * Drives the screen for one SBP QR operation. On first attach it loads the operation by id and
 * fills the view from that operation and its organization, and the user can then start a return of
 * an entered amount. The loaded operation is kept in a lateinit field that onRequestReturn,
 * executeReturn and the legacy success handler all read, so each of them needs a completed load
 * first. A return goes through the digital-sign transfer when that feature toggle is on; otherwise
 * it uses the older form submission, which hands its result to the shared OperationState.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractor
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.formatNumber
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.isOk
import app.chat.bank.tools.extensions.toDateTimeString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class SbpQrOperationPresenter @AssistedInject constructor(

    @Assisted private val operationId: Long,
    private val router: SbpQrRouter,
    private val actionConfirmModel: OperationState,
    private val interactor: SbpQrOperationInteractor,
    private val userInfoInteractor: SessionStore,
    private val resourceManager: ResourceProvider,

) : BasePresenter<SbpQrOperationView>() {

    /**
     * Set only by a successful updateTransaction. Reading it before then throws
     * UninitializedPropertyAccessException, which interruptedClicked avoids by checking
     * isInitialized.
     */
    private lateinit var operation: OperationModel.OperationInfo
    /**
     * Last amount passed to onAmountEntered, starting at 0.0. confirmReturn sends it again and the
     * success messages format it, so showReturnSuccess before any entry shows zero.
     */
    private var amount: Double = 0.0
    /**
     * Subscriptions chained with disposeWhen(stopSubject) are tied to this subject: every load and
     * every digital-sign return, but not the legacy submission.
     */
    private val stopSubject = PublishSubject.create<Boolean>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateTransaction()
    }

    /**
     * With an operation loaded, it emits on stopSubject and switches the view to the error state.
     * Before the first load completes it calls router.showProgress instead.
     */
    fun interruptedClicked() {
        if (::operation.isInitialized) {
            stopSubject.onNext(true)
            viewState.showErrorState()
            viewState.setProgressVisible(true)
        } else {
            router.showProgress()
        }
    }

    fun onBackClicked() {
        router.showProgress()
    }

    /**
     * Passes the loaded sum to the confirmation route as a Float, so 1500.5 becomes 1500.5f. It
     * needs updateTransaction to have succeeded first.
     */
    fun onRequestReturn() {
        router.showReturnConfirmation(operation.summ.toFloat())
    }

    fun showErrorMessage(error: String?) {
        router.showError(
            message = error ?: resourceManager.getString(R.string.sbp_qr_operation_return_error_message),
            autoClose = true
        )
    }

    fun showReturnSuccess() {
        router.showSuccess(
            message = resourceManager.getFormattedString(R.string.sbp_qr_operation_return_success_message, formatNumber(amount)),
            autoClose = true
        )
    }

    /**
     * Sends the return again with the stored amount instead of taking a new one.
     */
    fun confirmReturn() {
        executeReturn(amount)
    }

    /**
     * Hides the error block first, then starts a fresh load with a new subscription.
     */
    fun retry() {
        viewState.setErrorVisible(false)
        updateTransaction()
    }

    /**
     * Stores the amount before starting the return, so confirmReturn and the success messages
     * later use the same figure.
     */
    fun onAmountEntered(amount: Double) {
        this.amount = amount
        executeReturn(amount)
    }

    fun enableActions() {
        viewState.setProgressVisible(true)
    }

    /**
     * Fetches on the io scheduler and handles results on the main thread, and handleProgress
     * reports loading through showLoader. On success the operation is cached before binding so
     * later actions can read it. On failure the throwable is reported and the error block is
     * shown. Each call adds another subscription bound to the presenter's lifetime.
     */
    fun updateTransaction() {
        bindUntilDestroy(interactor.getOperationInfo(operationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(::showLoader)
            .subscribe ({ operation ->
                this.operation = operation
                bindOperation(operation)
                viewState.setProgressVisible(true)
            }, {
                    CrashReporter.reportThrowable(it)
                    viewState.setProgressVisible(true)
                    viewState.setErrorVisible(true)
            })
            .disposeWhen(stopSubject))
    }

    /**
     * Maps the flag from handleProgress to content state on true and error state on false.
     */
    private fun showLoader(visible: Boolean) {
        if (visible) viewState.showContentState() else viewState.showErrorState()
    }

    private fun bindOperation(operation: OperationModel.OperationInfo) {
        // Return is enabled only for ACCEPTED or PARTIAL_RETURN operations; any other status
        // disables it.
        val hasException = operation.status == SbpQrStatus.ACCEPTED || operation.status == SbpQrStatus.PARTIAL_RETURN
        val organization = userInfoInteractor.findOrganizationById(operation.absId)
        // If no organization of the session matches absId, none of the view fields are set.
        organization?.let {
            with(viewState) {
                setStatus(operation.status, operation.qrType)
                setSenderName(organization.inn)
                setOrganizationName(organization.shortName)
                setOperationNumber(operation.numberTransaction)
                setBankName(operation.senderBankName)
                setDateTime(operation.createAt.toDateTimeString())
                setDescription(operation.purpose)
                setReturnEnabled(hasException)
                setReference(operation.senderPhone)
                setCardNumber(operation.accountNumber)

                // Return operations show the return date title, the return header and the return
                // amount label. Every other type shows its type title and the plain amount label.
                // Both branches format the same summ.
                if (operation.qrType == QrType.RETURN) {
                    setReturnTitle(operation.returnCreateAt)
                    showReturnHeader()
                    setAmountText(
                        text = formatAmount(formatNumber(operation.summ)),
                        label = resourceManager.getString(R.string.sbp_qr_operation_amount_return)
                    )
                } else {
                    setTypeTitle(operation.qrType.title)
                    setAmountText(
                        text = formatAmount(formatNumber(operation.summ)),
                        label = resourceManager.getString(R.string.sbp_qr_operation_amount)
                    )
                }
            }
        }
    }

    /**
     * Puts the formatted amount into a resource string and bolds the whole result. For range
     * 0..length, range.last equals length, and setSpan treats that as an exclusive end, so a
     * 12-character string is bold from index 0 up to 12.
     */
    private fun formatAmount(amount: String): Spannable {
        val string = SpannableString(resourceManager.getFormattedString(R.string.sbp_qr_operation_amount_message, amount))
        val range = 0..string.length
        string.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Turns progress visibility off, then picks the path by the DIGITAL_SIGN toggle. Both paths
     * look up the organization by absId and send nothing when it is missing, which leaves
     * visibility off. The digital-sign path sends operation.id narrowed to Int and the amount as a
     * Float. The legacy path sends the organization and operation details, with the amount as
     * formFactor.
     */
    private fun executeReturn(amount: Double) {
        viewState.setProgressVisible(false)
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            userInfoInteractor.findOrganizationById(operation.absId)?.let {
                val action = interactor.createTransfer(
                    accountId = operation.id.toInt(),
                    transferSum = amount.toFloat(),
                    accountNumber = operation.accountNumber
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleProgress(::showLoader)
                    .subscribe(::onReturnConfirmationSuccess, ::onReturnConfirmationError)

                // Bound to the presenter's lifetime and also to stopSubject, so interruptedClicked
                // also ends a pending transfer.
                bindUntilDestroy(action.disposeWhen(stopSubject))
            }
        } else {
            userInfoInteractor.findOrganizationById(operation.absId)?.let {
                val action = interactor.submitOperation(
                    inn = it.inn,
                    accountName = it.shortName,
                    operationId = operation.numberTransaction,
                    formFactor = amount,
                    comment = operation.purpose,
                    createdAt = operation.createAt.toDateTimeString(),
                    accountNumber = operation.accountNumber
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleProgress(::showLoader)
                    .subscribe(::onReturnConfirmationSuccessDeprecated, ::onReturnConfirmationError)

                // Bound only to the presenter's lifetime, so emitting on stopSubject leaves this
                // submission running.
                bindUntilDestroy(action)
            }
        }
    }

    /**
     * Shared by both return paths. It restores progress visibility, shows the throwable's message
     * or the default return error text, then reports the throwable.
     */
    private fun onReturnConfirmationError(throwable: Throwable) {
        viewState.setProgressVisible(true)
        showErrorMessage(throwable.message)
        CrashReporter.reportThrowable(throwable)
    }

    /**
     * When isNeedNep is set, the user sees only an attention message and no signing starts.
     * Otherwise the confirm result goes to the digital-sign route.
     */
    private fun onReturnConfirmationSuccess(it: ActionConfirmDomain) {
        if (it.isNeedNep) {
            router.showAttention(resourceManager.getString(
                R.string.nep_operation_attention_message
            ))
        } else {
            router.showDigitalSign(it)
        }
    }

    /**
     * For an OK response it fills the shared OperationState with the request, the account number
     * as reference, and the success and error callbacks, then asks the view to show its
     * confirmation. The callbacks run later, so the success text uses the amount field as it
     * stands at that moment. A response that isn't OK shows its message, or an empty one when the
     * message is null.
     */
    private fun onReturnConfirmationSuccessDeprecated(actionConfirm: FormStateResponse) {
        if (actionConfirm.isOk()) {
            actionConfirmModel.request = actionConfirm
            actionConfirmModel.reference = operation.accountNumber
            actionConfirmModel.setVisible(false)
            actionConfirmModel.setSuccessCallback {
                viewState.hideProgress()
                router.showSuccess(message = resourceManager.getFormattedString(
                    R.string.sbp_qr_operation_return_success_message, formatNumber(amount)))
            }

            actionConfirmModel.setProcessing(true)
            actionConfirmModel.setErrorCallback { errorText ->
                viewState.hideProgress()
                router.showError(message = errorText.orEmpty())
            }
            viewState.showActionConfirmation()
        } else router.showError(message = actionConfirm.message.orEmpty())
    }

    @AssistedInject.Factory
    interface Factory {
        /**
         * The single Long passed to create becomes operationId.
         */
        fun create(arguments: Long): SbpQrOperationPresenter
    }
}
