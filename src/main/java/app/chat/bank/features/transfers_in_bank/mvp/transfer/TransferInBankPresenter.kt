/*
 * Presenter for a transfer between two of the user's own accounts. The user picks a source
 * account, a destination account and an amount. Each change resolves the transfer type and
 * rechecks the amount, then enables or disables the send button. On send, the destination's bank
 * details are fetched and a transfer is built from the held accounts and amount. The feature
 * toggles decide where it goes next: the digital-sign screen, an attention message, an immediate
 * signing request, or the action-confirm dialog driven through the shared OperationState. Failures
 * are reported and routed to an error screen whose tag onErrorTagAction later maps to finish or go
 * back.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.di.digitalsign.domain.ActionResponse
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.transfers_in_bank.domain.TransferInBankType
import app.chat.bank.features.transfers_in_bank.domain.TransfersInBankInteractor
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowRouter
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.models.response.bank.BankDetailsResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.isOk
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

/**
 * The two assisted account numbers come from PresenterFactory, and each may be null.
 */
class TransferInBankPresenter @AssistedInject constructor(
	private val transfersInBankInteractor: TransfersInBankInteractor,
	private val actionConfirmModel: OperationState,
	private val resourceManager: ResourceProvider,
	private val flow: TransferInBankFlowRouter,
	@Assisted private val accountFromNumber: String?,
	@Assisted private val accountToNumber: String?
): BasePresenter<TransferInBankView>() {

	/**
	 * Both titles double as tags: onAccountSelected compares the incoming tag with them to tell
	 * which list a selection came from.
	 */
	private val fromTitle = resourceManager.getString(R.string.transfer_in_bank_account_from_title)
	private val toTitle = resourceManager.getString(R.string.transfer_in_bank_account_to_title)
	private val errorActionText = resourceManager.getString(R.string.transfer_in_bank_error_edit_action)
	private var fromAccount: AccountDomain? = null
	private var toAccount: AccountDomain? = null
	/**
	 * A null amount means nothing has been entered yet; it is kept so a later account change can
	 * revalidate it.
	 */
	private var amount: Double? = null
	/**
	 * The send button is enabled only while this and isAmountValid are both true.
	 */
	private var isTypeValid = false
	private var isAmountValid = false
	private var transferType = TransferInBankType.INVALID
	/**
	 * Emitting on this subject disposes the send subscription started on the loaders path;
	 * startLoading does that.
	 */
	private val loaderSubject = PublishSubject.create<Boolean>()

	private fun onSuccess(response: ActionResponse) {
		flow.showSuccess(resourceManager.getString(R.string.transfer_in_bank_success_message))
	}

	/**
	 * The confirmation either ends in an auto-closing attention message or is handed to the
	 * digital-sign screen, never both.
	 */
	private fun onSuccessActionConfirm(data: ActionConfirmDomain) {
		if (data.isNeedNep) {
			flow.showAttention(
				message = resourceManager.getString(R.string.nep_operation_attention_message),
				autoClose = true
			)
		} else {
			flow.showDigitalSign(data)
		}
	}

	/**
	 * Returns empty in the attention and dialog branches, so onSuccess runs only after a direct
	 * signing request; a non-OK response becomes an error that reaches onError.
	 */
	private fun onSuccessActionConfirmDeprecated(response: FormStateResponse): Observable<ActionResponse> {
		return if (response.isOk()) {
			val templateData = response.data
			when {
				templateData.isChecked -> {
					flow.showAttention(
						message = resourceManager.getString(R.string.nep_operation_attention_message),
						autoClose = true
					)
					Observable.empty()
				}
				// No extra confirmation required: sign the transfer right away
				!templateData.isRequired && !templateData.isReadonly && !templateData.isHidden && templateData.hint.isEmpty() -> {
					// If an account or the amount is missing, the empty result completes with no
					// success and no error shown.
					if (fromAccount != null && toAccount != null && amount != null)
						transfersInBankInteractor.requestTransferSign(
							fromAccount!!.accountNumber,
							toAccount!!.accountNumber,
							amount!!,
							templateData.label
						)
					else Observable.empty()
				}
				else -> {
					// A local copy lets the nullable field be used as non-null inside the
					// callbacks below.
					val fromAccount = fromAccount
					if (fromAccount != null) {
						// The shared OperationState is filled in before showActionConfirmDialog,
						// so callbacks, reference and request are already set when the dialog
						// appears.
						actionConfirmModel.isVisible = false
						actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
							override fun onSuccess() {
								viewState.closeActionConfirmDialog()
								// A null category counts as not the final screen.
								val isFinalScreen = actionConfirmModel.templateData.category?.hasAppEvaluation() ?: false
								flow.showSuccess(resourceManager.getString(R.string.transfer_in_bank_success_message), isFinalScreen)
							}
						}
						actionConfirmModel.isProcessing = true
						actionConfirmModel.errorCallback = object : OperationState.ErrorCallback {
							override fun onError(message: String) {
								viewState.closeActionConfirmDialog()
								// A blank message from the confirm step falls back to the generic
								// error text; TAG_ERROR_PASSWORD makes the error action go back.
								val errorMessage = message.takeIf { it.isNotBlank() } ?: resourceManager.getString(R.string.transfer_in_bank_error_message)
								flow.showError(TAG_ERROR_PASSWORD, errorMessage, null)
							}
						}
						actionConfirmModel.reference = "${fromAccount.accountNumber}1"
						actionConfirmModel.request = response
						viewState.showActionConfirmDialog()
					}
					Observable.empty()
				}
			}
		} else Observable.error(Throwable(response.message))
	}

	/**
	 * The bank details only gate the call, since their content is not used. The confirmation is
	 * built from the held accounts, amount and resolved transferType.
	 */
	private fun onSuccessRequisites(requisites: BankDetailsResponse): Observable<ActionConfirmDomain> {
		return if (requisites.isOk()) {
			if (fromAccount != null && toAccount != null && amount != null) {
				transfersInBankInteractor.createTransferConfirmation(
					fromAccount!!.accountNumber,
					toAccount!!.accountNumber,
					amount!!,
					transferType
				)
			} else Observable.empty()
		} else Observable.error(Throwable(requisites.message))
	}

	/**
	 * Same gate as onSuccessRequisites, but it calls the older createTransfer, which yields a form
	 * state for onSuccessActionConfirmDeprecated.
	 */
	private fun onSuccessRequisitesDeprecated(requisites: BankDetailsResponse): Observable<FormStateResponse> {
		return if (requisites.isOk()) {
			if (fromAccount != null && toAccount != null && amount != null) {
				transfersInBankInteractor.createTransfer(
					fromAccount!!.accountNumber,
					toAccount!!.accountNumber,
					amount!!,
					transferType
				)
			} else Observable.empty()
		} else Observable.error(Throwable(requisites.message))
	}

	private fun showLoader(state: Boolean) {
		if (state) {
			viewState.enableSendButton(false)
			viewState.showContentState()
		} else {
			viewState.enableSendButton(true)
			viewState.showErrorState()
		}
	}

	private fun showDescription(type: TransferInBankType) {
		viewState.showDescription(
			when (type) {
				TransferInBankType.CARD_TO_RS -> resourceManager.getString(R.string.transfer_in_bank_description_kk_rs)
				TransferInBankType.RS_TO_CARD -> resourceManager.getString(R.string.transfer_in_bank_description_rs_kk)
				TransferInBankType.INVALID -> resourceManager.getString(R.string.transfer_in_bank_description_default)
			}
		)
	}

	/**
	 * Only card to payment account and payment account to card are accepted. For example, PAYMENT
	 * to PAYMENT or a null side gives INVALID.
	 */
	private fun resolveTransferType(fromType: AccountType?, toType: AccountType?): TransferInBankType {
		return when {
			fromType == AccountType.CARD && toType == AccountType.PAYMENT -> TransferInBankType.CARD_TO_RS
			fromType == AccountType.PAYMENT && toType == AccountType.CARD -> TransferInBankType.RS_TO_CARD
			else -> TransferInBankType.INVALID
		}
	}

	/**
	 * While progress is visible the send button is disabled, which blocks a second send during a
	 * request.
	 */
	private fun handleProgress(isVisible: Boolean) = with(viewState) {
		setVisible(isVisible)
		enableSendButton(!isVisible)
	}

	private fun isTransferTypeValid(transferType: TransferInBankType): Boolean {
		return when (transferType) {
			TransferInBankType.CARD_TO_RS -> true
			TransferInBankType.RS_TO_CARD -> true
			TransferInBankType.INVALID -> false
		}
	}

	/**
	 * Changing the source keeps the destination only if the same number is still in
	 * getAccountsForSelection for the new source; otherwise the destination becomes null.
	 */
	private fun onFromAccountSelected(account: AccountDomain) {
		fromAccount = account
		viewState.setAccountFrom(account.let { AccountUiModelMapper.fromDomain(it) })
		toAccount = transfersInBankInteractor.getAccountsForSelection(account).firstOrNull { it.accountNumber == toAccount?.accountNumber }
		viewState.setAccountTo(toAccount?.let { AccountUiModelMapper.fromDomain(it) })

		// The banner is shown only when both sides are payment accounts.
		viewState.showBanner(
			account.accountType == AccountType.PAYMENT &&
				toAccount?.accountType == AccountType.PAYMENT
		)
	}

	/**
	 * This mirrors onFromAccountSelected: the source survives only if it is still in
	 * getVisibleAccounts for the new destination.
	 */
	private fun onToAccountSelected(account: AccountDomain) {
		toAccount = account
		viewState.setAccountTo(account.let { AccountUiModelMapper.fromDomain(it) })
		fromAccount = transfersInBankInteractor.getVisibleAccounts(account).firstOrNull { it.accountNumber == fromAccount?.accountNumber }
		viewState.setAccountFrom(fromAccount?.let { AccountUiModelMapper.fromDomain(it) })

		viewState.showBanner(
			fromAccount?.accountType == AccountType.PAYMENT &&
				account.accountType == AccountType.PAYMENT
		)
	}

	/**
	 * A null or blank throwable message is replaced by the generic error text, and the error
	 * screen offers errorActionText as its action.
	 */
	private fun onError(throwable: Throwable) {
		CrashReporter.reportThrowable(throwable)
		val errorMessage = throwable.message?.takeIf { it.isNotBlank() } ?: resourceManager.getString(R.string.transfer_in_bank_error_message)
		flow.showError(TAG_ERROR_OTHER, errorMessage, errorActionText)
	}

	/**
	 * Tags other than the two constants, including null, do nothing.
	 */
	fun onErrorTagAction(tag: String?) {
		when (tag) {
			TAG_ERROR_OTHER -> flow.finish()
			TAG_ERROR_PASSWORD -> flow.goBack()
		}
	}

	fun onPasswordRetry() {
		flow.goBack()
	}

	fun openSuccessScreen() {
		flow.showTransferDetails()
	}

	fun sendTransfer() {
		onSendClicked()
	}

	/**
	 * All three paths dereference toAccount, which relies on the send button being enabled only
	 * after a valid type was resolved, and a valid type needs both accounts.
	 */
	fun onSendClicked() {
		if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
			if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
				// This path uses showLoader for progress and can be cancelled early through
				// loaderSubject, unlike the two paths below.
				transfersInBankInteractor.getAccountInfo(toAccount!!.accountNumber)
					.flatMap { onSuccessRequisites(it) }
					.observeOn(AndroidSchedulers.mainThread())
					.handleProgress { showLoader(it) }
					.subscribe({ onSuccessActionConfirm(it) }, { onError(it) })
					.disposeWhen(loaderSubject)
					.bindUntilDestroy()
			} else transfersInBankInteractor.getAccountInfo(toAccount!!.accountNumber)
				.flatMap { onSuccessRequisites(it) }
				.observeOn(AndroidSchedulers.mainThread())
				.handleProgress { handleProgress(it) }
				.subscribe({ onSuccessActionConfirm(it) }, { onError(it) })
				.bindUntilDestroy()
		} else transfersInBankInteractor.getAccountInfo(toAccount!!.accountNumber)
			.flatMap { onSuccessRequisitesDeprecated(it) }
			.flatMap { onSuccessActionConfirmDeprecated(it) }
			.observeOn(AndroidSchedulers.mainThread())
			.handleProgress { handleProgress(it) }
			.subscribe({ onSuccess(it) }, { onError(it) })
			.bindUntilDestroy()
	}

	/**
	 * Only a null message is replaced with the generic text; a blank one is shown as it is.
	 */
	fun showErrorMessage(message: String?) {
		val errorMessage = message ?: resourceManager.getString(R.string.transfer_in_bank_error_message)
		flow.showError(TAG_ERROR_OTHER, errorMessage, errorActionText)
	}

	fun showSuccessMessage(close: Boolean?) {
		// A null close is treated as false.
		flow.showSuccess(resourceManager.getString(R.string.transfer_in_bank_success_message), close ?: false)
	}

	fun finishFlow() {
		flow.finish()
	}

	fun showSuccessSilently() {
		flow.showSuccess(resourceManager.getString(R.string.transfer_in_bank_success_message), false)
	}

	/**
	 * The send button starts disabled. The destination can be changed only when none was resolved
	 * from the constructor numbers.
	 */
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		viewState.setAccountFrom(null)
		toAccount = accountFromNumber?.let { number -> transfersInBankInteractor.getAccountByNumber(number) }
		viewState.setAccountTo(toAccount?.let { AccountUiModelMapper.fromDomain(it) })
		fromAccount = accountToNumber?.let { number -> transfersInBankInteractor.getAccountByNumber(number) }
		viewState.setAccountFrom(fromAccount?.let { AccountUiModelMapper.fromDomain(it) })
		viewState.allowSelectAccountTo(toAccount == null)
		viewState.enableSendButton(false)
	}

	fun startLoading() {
		loaderSubject.onNext(true)
		viewState.showErrorState()
		viewState.enableSendButton(true)
	}

	/**
	 * Without a preset accountFromNumber every available account is offered; otherwise the list is
	 * filtered against the current destination.
	 */
	fun showFromAccounts() {
		flow.showSelectAccount(
			fromTitle,
			if (accountFromNumber == null) {
				transfersInBankInteractor.getAvailableAccounts().map { AccountUiModelMapper.fromDomain(it) }
			} else {
				transfersInBankInteractor.getVisibleAccounts(toAccount).map { AccountUiModelMapper.fromDomain(it) }
			}
		)
	}

	/**
	 * An unknown number leaves both accounts as they were but still recomputes type, description
	 * and validity. For example, CARD to PAYMENT with amount 100 and source balance 500 enables
	 * send.
	 */
	fun onAccountSelected(tag: String?, accountNumber: String) {
		val account = transfersInBankInteractor.getAccountByNumber(accountNumber)
		if (account != null) {
			if (tag == fromTitle) {
				onFromAccountSelected(account)
			} else if (tag == toTitle) {
				onToAccountSelected(account)
			}
		}
		transferType = resolveTransferType(fromAccount?.accountType, toAccount?.accountType)
		isTypeValid = isTransferTypeValid(transferType)
		showDescription(transferType)
		// The amount check is rerun because the balance it compares against belongs to the
		// possibly new source account.
		onAmountChanged(amount)
		viewState.enableSendButton(isTypeValid && isAmountValid)
	}

	fun showToAccounts() {
		flow.showSelectAccount(toTitle, transfersInBankInteractor.getAccountsForSelection(fromAccount).map { AccountUiModelMapper.fromDomain(it) })
	}

	/**
	 * For example, amount 0 is invalid, while 600 against a balance of 500 is a valid amount but
	 * not available. With no source account, availability is always false.
	 */
	fun onAmountChanged(amount: Double?) {
		this.amount = amount
		val isValidAmount = amount != null && amount > 0
		val isValidAvailabilidy = fromAccount?.let { amount != null && amount <= it.amount } ?: false
		isAmountValid = isValidAmount && isValidAvailabilidy
		viewState.updateAmountValidationStatus(isValidAmount, isValidAvailabilidy)
		viewState.enableSendButton(isTypeValid && isAmountValid)
	}

	fun setAmountHintVisible(isVisible: Boolean) {
		// The validation view stays visible whenever an amount has been entered, whatever
		// isVisible is.
		viewState.showAmountValidationView(isVisible || amount != null)
	}

	fun close() {
		flow.finish()
	}

	/**
	 * Creates the presenter with the two account numbers that are not provided by injection.
	 */
	@AssistedInject.Factory
	fun interface PresenterFactory {
		fun create(
			accountFromNumber: String?,
			accountToNumber: String?
		): TransferInBankPresenter
	}

	/**
	 * These tags travel with the error screen and come back through onErrorTagAction to choose
	 * finish or go back.
	 */
	companion object {
		private const val TAG_ERROR_OTHER = "TAG_ERROR_OTHER"
		private const val TAG_ERROR_PASSWORD = "TAG_ERROR_PASSWORD"
	}

}
