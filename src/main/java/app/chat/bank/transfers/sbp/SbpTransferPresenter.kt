/*
 * Drives the SBP transfer screen, sending money either to the user's own account or to another
 * person's phone. On first attach the presenter sets the title and button texts for the chosen
 * mode and offers a selector of owned personal ruble cards. The view binds its amount and phone
 * fields through watchAmount and watchPhone, and reports the chosen card through
 * onAccountSelected. onConfirmClicked reads the stored account and both watchers, asks the API to
 * identify the transfer, and on a successful check shows a summary. onAccountSelected must run
 * before confirmation, or confirmation stops with an error.
 */
package app.chat.bank.transfers.sbp

import android.view.View
import android.widget.EditText
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.api.BankApiService
import app.chat.bank.managers.SessionState
import app.chat.bank.models.account2.Account
import app.chat.bank.models.api.sbp.SummaryModel
import app.chat.bank.models.api.sbp.identification.IdentificationResponse
import app.chat.bank.enums.Currency
import app.chat.bank.presenters.BasePresenter
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.tools.rx_utils.watchers.PhoneMaskWatcher
import app.chat.bank.tools.rx_utils.watchers.RxAmountTextWatcher
import app.chat.bank.tools.utils.NumberUtils
import app.chat.bank.ui.includes.AccountSelectorLayout
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.diftechsvc.R

class SbpTransferPresenter @AssistedInject constructor(
    @Assisted
    private val isSelf: Boolean,
    private val restApi: BankApiService,
    private val repository: AccountsRepository,
    val accountManager: SessionState
) : BasePresenter<SbpTransferView>() {

    /**
     * Set only by onAccountSelected; onConfirmClicked checks isInitialized before reading it.
     */
    private lateinit var accountFrom: Account

    /**
     * Holds the amount field's text; onConfirmClicked reads both its text and its doubleValue.
     */
    private val amountWatcher = RxAmountTextWatcher()
        .setSeparatorType(RxAmountTextWatcher.Separator.DOT)

    private val phoneWatcher = PhoneMaskWatcher()

    /**
     * Acts only when checkResponse accepts the response. The summary fields are filled with other
     * data than their names say: title gets the account id, bankName the raw phone, account the
     * masked phone, and status the amount.
     */
    private fun showSummaryIfIdentified(
        identificationResponse: IdentificationResponse,
        accountId: String,
        amount: Double,
        isSelf: Boolean,
        phone: String?,
        summaryPhone: String?,
        purpose: String
    ) {
        if (checkResponse(identificationResponse)) {
            viewState.setProgressLayoutVisibility(View.GONE)
            val summary = SummaryModel().apply {
                title = accountId
                // An empty purpose becomes a single space, and line breaks are flattened, so
                // "rent\nflat" becomes "rent flat".
                bankCode = if (purpose.isEmpty()) " " else purpose.replace("\n", " ")
                bankName = phone
                account = summaryPhone
                status = amount.toString()
                data = identificationResponse.data
                // The isSelf mode travels to the summary in isConfirmed.
                isConfirmed = isSelf
            }
            viewState.showSummary(summary)
        }
    }

    /**
     * Self mode turns off the other-person input and picks the self-transfer title and button
     * text; otherwise the other-person strings are used.
     */
    private fun showTransferMode(isSelf: Boolean) {
        viewState.setAnotherEnabled(!isSelf)
        viewState.setToolbarTitle(
            if (isSelf) R.string.sbp_transfer_self
            else R.string.sbp_transfer
        )
        viewState.setConfirmButtonText(
            if (isSelf) R.string.sbp_button_confirm_self
            else R.string.sbp_button_confirm_another
        )
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun onAccountSelected(account: Account) {
        accountFrom = account
    }

    /**
     * Checks run in order: the source account first, then the amount text.
     */
    fun onConfirmClicked(desc: String) {
        if (!::accountFrom.isInitialized) {
            viewState.showErrorCode(R.string.transfer_error_from_empty)
            return
        }
        if (amountWatcher.text.isNullOrEmpty()) {
            viewState.showErrorCode(R.string.transfer_error_amount_empty)
            return
        }
        val amount = amountWatcher.doubleValue
        //transfer to self or to another person
        val (phone, summaryPhone) =
            if (isSelf) null to null
            else phoneWatcher.rawPhone to phoneWatcher.text
        // Progress is shown before the request and hidden only on the identified success path.
        viewState.setProgressLayoutVisibility(View.VISIBLE)
        // In self mode the phone is null, and the amount is sent as a Double string, so 150
        // becomes "150.0".
        val disposable = restApi.identifySbp(
            accountFrom.account,
            desc,
            phone,
            amount.toString()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showSummaryIfIdentified(it, accountFrom.account, amount, isSelf, phone, summaryPhone, desc) },
                { onError(it) }
            )
        addDisposable(disposable)
    }

    fun onCloseClicked() {
        viewState.dismiss()
    }

    fun watchAmount(editText: EditText) {
        val disposable = amountWatcher.bindEditText(editText)
            .subscribe {
                // Spaces are stripped before parsing, so "1 500.50" is parsed as 1500.50.
                val amount = NumberUtils.parseFloat(it.replace(" ", ""))
                amount?.let {
                    // Runs only when the profile, its info and its limits are all present. With
                    // min 10 and max 600000, an input of 5 shows 10, an input of 700000 shows
                    // 600000, and values in range show nothing.
                    accountManager.sbpProfile?.info?.limits?.let {
                        when {
                            amount > it.max -> viewState.showAmountLimit(it.max)
                            amount < it.min -> viewState.showAmountLimit(it.min)
                            else -> {

                            }
                        }
                    }
                }
            }
        addDisposable(disposable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showTransferMode(isSelf)
        // Keeps only card accounts that the user owns, that are personal and that are in rubles.
        val selector = AccountSelectorLayout.getBuilder()
            .setAccounts(repository.getAccountsCopy()
                .asSequence()
                .filter { AccountUtils.isCard(it) }
                .filter { it.isOwner }
                .filter { AccountUtils.isPersonalAccount(it) }
                .filter { AccountUtils.getCurrency(it) == Currency.RUBLE }
                .toList()
            )
        viewState.showAccountSelector(selector)
    }

    fun watchPhone(editText: EditText) {
        val disposable = phoneWatcher.bindEditText(editText)
            .subscribe {  }
        addDisposable(disposable)
    }

    /**
     * Used for assisted injection, so isSelf is given when the presenter is created.
     */
    @AssistedInject.Factory
    interface SbpTransferPresenterFactory {
        fun createPresenter(isSelf: Boolean): SbpTransferPresenter
    }
}
