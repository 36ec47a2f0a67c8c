/*
 * Drives the confirm step of a simple payment. On first attach it shows the amount, nds, title,
 * subtitle and masked account from the shared PaymentFormData, then runs a large-transfer check.
 * Signing takes one of three paths, chosen by the DIGITAL_SIGN and LOADERS feature toggles; each
 * loads a draft id from TextRequest, sends it with the account and tax amount to
 * PaymentMissionsInteractor, and handles the answer on the main thread. The classic path puts its
 * response in the shared OperationState and closes the screen, while the digital paths show an
 * action confirmation or a NEP notice. setPaymentFlags must run before updateDraftState.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm

import android.content.res.Resources
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.payment_missions.payments.domain.LargeAmountChecker
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitationsError
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitationsValidator
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.ViewStateUpdate
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.TextRequest
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.currency
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import ru.diftechsvc.R

@InjectViewState
class SimplePaymentConfirmPresenter @AssistedInject constructor(
    @Assisted private val paymentType: PaymentType,
    private val resources: Resources,
    private val infoHolder: PaymentFormData,
    private val interactor: PaymentMissionsInteractor,
    private val paymentLimitations: PaymentLimitationsValidator,
    private val urgencyInteractor: LargeAmountChecker,
    private val actionConfirmModel: OperationState,
    private val draftStrategy: TextRequest,
    private val confirmScreenConfigurator: ViewStateUpdate,
    private val resourceManager: ResourceProvider
) : BasePresenter<ConfirmView>() {

    /**
     * Set only when saveDraftOnMatch succeeds, to the id that draftStrategy loaded; the sign
     * requests do not read it and load their own id instead.
     */
    private var draftId: String? = null
    /**
     * Each onSignConfirmed pushes true here; the custom-loader digital sign path hands this
     * subject to disposeWhen.
     */
    private val signClicks = PublishSubject.create<Boolean>()

    @AssistedInject.Factory
    interface Factory {
        fun create(paymentType: PaymentType): SimplePaymentConfirmPresenter
    }

    /**
     * Used by the classic sign path. The interactor receives !skipCheck, so the only shown caller,
     * which passes false, sends true; a null taxAmount throws NullPointerException before any
     * request is built.
     */
    private fun requestDeprecatedConfirm(draftId: String, skipCheck: Boolean) = interactor.checkPaymentDraft(
        infoHolder.accountFrom.account,
        draftId,
        infoHolder.taxAmount!!,
        !skipCheck
    )

    /**
     * Takes the same arguments as requestDeprecatedConfirm but calls createPaymentDraft and yields
     * ActionConfirmDomain; both digital sign paths use it.
     */
    private fun requestConfirm(draftId: String, skipCheck: Boolean) = interactor.createPaymentDraft(
        infoHolder.accountFrom.account,
        draftId,
        infoHolder.taxAmount!!,
        !skipCheck
    )

    private fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            viewState.showContentState()
        } else {
            viewState.showErrorState()
        }
    }

    /**
     * A model that needs NEP shows a toast plus an attention message and never reaches
     * showActionConfirm; any other model opens the action confirmation.
     */
    private fun handleActionConfirm(model: ActionConfirmDomain) {
        if (model.isNeedNep) {
            viewState.showToast(resources.getString(R.string.nep_payment_missions_message))
            viewState.showMessage(resourceManager.getString(R.string.nep_operation_attention_message))
        } else {
            viewState.showActionConfirm(model)
        }
    }

    /**
     * Chains the draft id load into requestConfirm, so a failed load fails the whole Single before
     * createPaymentDraft is called; each call builds a new chain through the lambda.
     */
    private fun signDraft(): Single<ActionConfirmDomain> {
        val confirmAction = {
            draftStrategy
                .load()
                .flatMap { draftId ->
                    requestConfirm(
                        draftId,
                        skipCheck = false
                    )
                }
        }

        return confirmAction()
    }

    /**
     * Same chaining as signDraft, but the loaded id goes to checkPaymentDraft for the classic
     * path.
     */
    private fun signDraftDeprecated(): Single<FormStateResponse> {
        val confirmAction = {
            draftStrategy
                .load()
                .flatMap { draftId ->
                    requestDeprecatedConfirm(
                        draftId,
                        skipCheck = false
                    )
                }
        }

        return confirmAction()
    }

    fun updateDraftState() {
        // The send-address switch stays off while payerStatusCode is null. setPaymentFlags(false)
        // clears it, so call this afterwards.
        viewState.updateSendAddressState(infoHolder.payerStatusCode != null)
    }

    /**
     * Does nothing when payerBankBic or budgetCode is null. Otherwise the limitations are checked
     * first, and the draft id is loaded only if they pass. The view gets true on success, or false
     * on failure, with a message only for PaymentLimitationsError; every error is also sent to
     * CrashReporter.
     */
    fun saveDraftOnMatch() {
        val payAccount = infoHolder.accountFrom.account
        val bic = infoHolder.payerBankBic ?: return
        val budget = infoHolder.budgetCode ?: return

        val saveDraftReceipt = paymentLimitations
            .checkLimitations(payAccount, bic, budget)
            .flatMap { draftStrategy.load() }
            .doOnSuccess { draftId = it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                viewState.showDraftSavedResult(true)
            }, Consumer<Throwable> { throwable ->
                viewState.showDraftSavedResult(false, if (throwable is PaymentLimitationsError) throwable.message else null)
                CrashReporter.reportThrowable(throwable)
            })
        bindUntilDestroy(saveDraftReceipt)
    }

    /**
     * The flags choose the path: with DIGITAL_SIGN off the classic FormStateResponse flow runs;
     * with it on, LOADERS picks between the custom-loader and standard-loader variants.
     */
    fun onSignClicked() {
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            useDigitalSign()
        } else {
            useClassicSign()
        }
    }

    /**
     * Fills the shared OperationState with the response, reference, template data and both
     * callbacks before calling closeScreen; both callbacks update this presenter's view.
     */
    private fun useClassicSign() {
        val confirmAction = signDraftDeprecated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { formStateResponse ->
                    actionConfirmModel.request = formStateResponse
                    // The reference is the source account with "1" appended, e.g. account 123
                    // gives reference 1231.
                    actionConfirmModel.reference = infoHolder.accountFrom.account + "1"
                    actionConfirmModel.templateData.label = infoHolder.accountFrom.account
                    actionConfirmModel.templateData.setSystemName("payPP")
                    actionConfirmModel.isVisible = false
                    actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
                        override fun onSuccess() {
                            viewState.showSuccess()
                            viewState.showInfo(
                                resources.getString(R.string.simple_payment_success_content),
                                actionConfirmModel.templateData.category.hasAppEvaluation()
                            )
                        }
                    }
                    actionConfirmModel.isProcessing = true
                    actionConfirmModel.errorCallback = object : OperationState.ErrorCallback {
                        override fun onError(message: String) {
                            viewState.showSuccess()
                            viewState.showError(message)
                        }
                    }

                    viewState.closeScreen()

                    // isChecked is nullable: only true shows the NEP toast, while false or missing
                    // data shows nothing extra.
                    val needNep = formStateResponse.data?.isChecked
                    if (needNep == true) {
                        viewState.showToast(resources.getString(R.string.nep_payment_missions_message))
                    }
                },
                Consumer { throwable ->
                    viewState.showError(
                        throwable.message?.takeIf { it.isNotEmpty() }
                            ?: resources.getString(R.string.simple_payment_generic_error)
                    )
                }
            )
        bindUntilDestroy(confirmAction)
    }

    private fun useDigitalSign() {
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            useDigitalSignWithCustomLoaders()
        } else {
            useDigitalSignWithStandardLoaders()
        }
    }

    /**
     * A null or empty error message falls back to the generic payment error string, e.g. an
     * exception whose message is "" shows simple_payment_generic_error.
     */
    private fun useDigitalSignWithStandardLoaders() {
        val disposable = signDraft()
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(::showLoader)
            .subscribe(
                Consumer { model ->
                    handleActionConfirm(model)
                },
                Consumer { throwable ->
                    viewState.showError(
                        throwable.message?.takeIf { it.isNotEmpty() }
                            ?: resources.getString(R.string.simple_payment_generic_error)
                    )
                }
            )

        bindUntilDestroy(disposable)
    }

    /**
     * Matches the standard-loader path, except that the subscription is also handed to disposeWhen
     * with signClicks, which ties it to onSignConfirmed's emissions.
     */
    private fun useDigitalSignWithCustomLoaders() {
        val digitalSignAction = signDraft()
            .observeOn(AndroidSchedulers.mainThread())

        val signActionWithLoaders = digitalSignAction
            .handleProgress(::showLoader)
            .subscribe(
                Consumer { model ->
                    handleActionConfirm(model)
                },
                Consumer { throwable ->
                    viewState.showError(
                        throwable.message?.takeIf { it.isNotEmpty() }
                            ?: resources.getString(R.string.simple_payment_generic_error)
                    )
                }
            )
            .disposeWhen(signClicks)

        bindUntilDestroy(signActionWithLoaders)
    }

    fun closeScreen() {
        viewState.finish()
    }

    fun setPaymentFlags(allowBudgetCPEpayment: Boolean) {
        // When false, both fields become null, which also turns the send-address switch off on
        // the next updateDraftState.
        infoHolder.budgetIndex = if (allowBudgetCPEpayment) infoHolder.accountFrom.payerNameNalog else null
        // When true, payerStatusCode takes the account's ownerAddress, so the next
        // updateDraftState turns the send-address switch on if that address is non-null.
        infoHolder.payerStatusCode = if (allowBudgetCPEpayment) infoHolder.accountFrom.ownerAddress else null
    }

    override fun onFirstViewAttach() {
        // taxAmount, nds, budgetCode, payerName and payeeAccount must all be
        // filled before attach, or a NullPointerException is thrown here.
        viewState.showAmount(infoHolder.taxAmount!!, infoHolder.accountFrom.currency.character)
        viewState.showNds(infoHolder.nds!!)
        viewState.showTitle(infoHolder.budgetCode!!)
        viewState.showSubtitle(infoHolder.payerName!!)
        viewState.showAccountNumber(infoHolder.accountFrom.getMaskedAccountNumber())
        confirmScreenConfigurator.applyTo(viewState)

        // payeeAccount is passed as recipientBic. A forced result clears the view's errors, a
        // false result changes nothing, and any failure is dropped by IgnoreErrorConsumer.
        val urgencyAction = urgencyInteractor
            .checkLargeTransfer(
                paymentAmount = infoHolder.taxAmount!!,
                recipientBic = infoHolder.payeeAccount!!
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { isForced ->
                    if (isForced) {
                        viewState.clearErrors()
                    }
                },
                IgnoreErrorConsumer
            )
        bindUntilDestroy(urgencyAction)
    }

    /**
     * Emits on signClicks before resetting the view state, then enables the confirm button again.
     */
    fun onSignConfirmed() {
        signClicks.onNext(true)
        viewState.showErrorState()
        viewState.setConfirmEnabled(true)
    }

    /**
     * A null message reaches the view as an empty string.
     */
    fun showError(errorMessage: String?) {
        viewState.showError(errorMessage ?: "")
    }

    /**
     * A null showModal is treated as false, the same as in showSuccessMessage.
     */
    fun showSuccess(showModal: Boolean?) {
        viewState.showInfo(
            resources.getString(R.string.simple_payment_success_content),
            showModal ?: false
        )
    }

    fun setUrgency(isUrgency: Boolean) {
        // Converts the flag through UrgencyPaymentType.fromFlag and stores the result in the
        // shared form data.
        infoHolder.urgencyType = UrgencyPaymentType.fromFlag(isUrgency)
    }

    fun showSuccessMessage() {
        viewState.showInfo(resources.getString(R.string.simple_payment_success_content), false)
    }

    /**
     * Passing an explicit error consumer keeps RxJava from routing a failed large-transfer check
     * to its global error handler as OnErrorNotImplementedException; the error is simply
     * discarded.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }
}
