/*
 * Drives the form for creating an SBP QR payment. It loads the available accounts when the view
 * first attaches and keeps the chosen account, amount and description in fields. The create
 * button's state is recomputed after each change. createQrCode passes those fields to the
 * interactor and hands the result to the router. Failures are reported and shown through the
 * router's error screen. Both requests toggle the view's visibility through handleProgress and are
 * disposed when the presenter is destroyed.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class SbpQrTransferPresenter(
    private val resourceManager: ResourceProvider,
    private val sbpQrInteractor: SbpQrTransferInteractor,
    private val flow: SbpQrRouter,
) : BasePresenter<SbpQrTransferView>() {

    /**
     * Filled only by a successful load in onFirstViewAttach, so it stays empty until then.
     */
    private var accounts: List<AccountDomain> = emptyList()

    private var selectedAccount: AccountDomain? = null
    private var amount: Double? = null
    private var description: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Only the view gets the default text; the description field stays null, so the create
        // button stays disabled until onDescriptionChanged supplies text.
        viewState.setDescription(resourceManager.getString(R.string.sbp_qr_transfer_description_default))
        updateButtons(selectedAccount, amount, description)

        sbpQrInteractor.getAvailableAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setVisible)
            .subscribe({ accounts ->

                this.accounts = accounts

                viewState.showAccounts(accounts)

            }, { throwable ->
                CrashReporter.reportThrowable(throwable)
                flow.showError(
                    message = throwable.message ?: "sbpQrInteractor.getAvailableAccounts() - $throwable"
                )
            })
            .bindUntilDestroy()
    }

    fun selectAccount(accountNumber: String) {

        // first throws NoSuchElementException when no account matches, which includes any call
        // made before the account list has loaded.
        val account = accounts.first { account ->
            account.accountNumber == accountNumber
        }

        selectedAccount = account

        updateButtons(account, amount, description)
    }

    fun openQrScreen() {

        flow.changeDescription(description)
    }

    fun goBack() {

        flow.showProgress()
    }

    fun onDescriptionChanged(description: String?) {

        this.description = description

        updateButtons(selectedAccount, amount, description)
    }

    fun setAmount(amount: Double?) {

        this.amount = amount

        updateButtons(selectedAccount, amount, description)
    }

    /**
     * Maps the list given by the caller, not the loaded accounts field, into an ArrayList of UI
     * models for the selection screen.
     */
    fun openAccountSelection(accounts: List<AccountDomain>) {

        flow.showSelectAccount(accounts.mapTo(ArrayList(), AccountUiModelMapper::fromDomain))
    }

    fun createQrCode() {

        // The fields are passed as they are, so a null account number or amount reaches the
        // interactor if none was set.
        sbpQrInteractor.createPayment(selectedAccount?.accountNumber, amount, description)
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setVisible)
            .subscribe(flow::showSbpQrCode, { throwable ->
                CrashReporter.reportThrowable(throwable)
                // Falls back to a resource message when the throwable has none, and offers a
                // repeat action label.
                flow.showError(
                    message = throwable.message
                        ?: resourceManager.getString(R.string.sbp_qr_error_create_message),
                    optionalAction = resourceManager.getString(R.string.sbp_qr_error_repeat_action)
                )
            })
            .bindUntilDestroy()
    }

    fun showAccountNumber(accountNumber: String) {

        viewState.setAccountNumber(accountNumber)
    }

    fun showDescription(description: String?) {

        viewState.setDescription(description)
    }

    private fun updateButtons(
        account: AccountDomain?,
        amount: Double?,
        description: String?,
    ) {

        // Visibility checks only for null, so an empty or blank description still shows.
        viewState.setDescriptionVisible(description != null)

        // For example, a selected account with amount 0.0 stays disabled, and amount 150.0 with
        // description "  " stays disabled because the text is blank. Amount 150.0 with "Rent"
        // enables the button.
        viewState.setCreateButtonEnabled(
            account != null && (amount != null && amount > 0) && description != null && description.isNotBlank()
        )
    }
}
