/*
 * Drives a legal-entity payment form by binding its Android widgets to Rx watchers and observers,
 * then copying their current values into the shared PaymentDocument draft when getPaymentMission
 * is called. Edits to the amount or VAT percent, and picks in the VAT spinner, recompute a VAT
 * line with VAT = amount × percent / (100 + percent), rounded to two decimals. When focus leaves
 * the INN field holding a valid INN, a contractor-status lookup starts; its one Disposable is
 * replaced by each new lookup and released in onDestroy. validateExtraFields checks INN, KPP and
 * the sum field, reporting each problem to the view and to the inherited errors buffer.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner

import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter
import app.chat.bank.api.BankApiService
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.enums.PaymentType
import app.chat.bank.enums.payment_missions.NdsMode
import app.chat.bank.contractorstatus.ContractorStatusInteractor
import app.chat.bank.managers.OptionsManager
import app.chat.bank.managers.SessionState
import app.chat.bank.models.form.ScreenHolder
import app.chat.bank.models.state.payment.OperationSelector
import app.chat.bank.models.state.payment.PaymentDocument
import app.chat.bank.tools.rx_events.CheckedChangeObserver
import app.chat.bank.tools.rx_events.SpinnerSelectionObserver
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher
import app.chat.bank.tools.rx_utils.watchers.PhoneMaskWatcher
import app.chat.bank.tools.utils.DigitUtils
import app.chat.bank.tools.utils.StringUtils
import app.chat.bank.tools.utils.validators.InnValidator
import app.chat.bank.tools.utils.validators.KppValidator
import app.chat.bank.auth.view.ContractorStatusView

import com.google.android.material.textfield.TextInputLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.diftechsvc.R

class PaymentMissionLegalEntityPresenter(
    private val optionsManager: OptionsManager,
    private val accountRepository: AccountsRepository,
    private val restApi: BankApiService,
    private val context: Context,
    private val paymentMissionDraft: PaymentDocument,
    private val contactModel: OperationSelector,
    private val transferInteractor: ContractorStatusInteractor,
    private val accountManager: SessionState
) : BasePaymentMissionTypePresenter<ContractorStatusView>() {

    /**
     * Error texts are read from resources once, at construction, so they use the locale that is
     * active when the presenter is built.
     */
    private val innError: String = context.resources.getString(R.string.error_payment_mission_inn)
    private val kppError: String = context.resources.getString(R.string.error_payment_mission_kpp)
    private val emptyInnError: String =
        context.resources.getString(R.string.error_empty_payment_mission_inn)
    private val emptyKppError: String =
        context.resources.getString(R.string.error_empty_payment_mission_kpp)
    private val emptyPurposeError: String =
        context.resources.getString(R.string.error_empty_payment_mission_purpose)
    private val ndsPercentError: String =
        context.resources.getString(R.string.error_payment_mission_nds_percent)

    /**
     * Each watcher holds the text of the field attached by its bind method, and getPaymentMission
     * and the validators read these watchers rather than the widgets.
     */
    private val innWatcher = BaseRxTextWatcher()
    private val kppWatcher = BaseRxTextWatcher()
    private val sumWatcher = BaseRxTextWatcher()
    private val ndsPercentWatcher = BaseRxTextWatcher()

    private val payeeAccountWatcher = PhoneMaskWatcher()
    private val payeeBankNameWatcher = BaseRxTextWatcher()

    private val checkedObserver = CheckedChangeObserver()
    private val ndsSpinnerObserver = SpinnerSelectionObserver()
    private val ndsModeAdapter = NdsModeSpinnerAdapter()

    /**
     * Last mode picked in the VAT spinner; it stays null until bindNdsSpinner gets its first
     * selection, so no VAT recalculation happens before that.
     */
    private var ndsMode: NdsMode? = null

    /**
     * Keeps only the latest contractor-status request, so onInnFocusChanged can cancel a pending
     * lookup and onDestroy can release it.
     */
    private var disposable: Disposable? = null

    /**
     * Prepares the shared selector at construction, before any view attaches, taking its account
     * from the current session state.
     */
    init {
        contactModel.comment = "com|mip"
        contactModel.account = accountManager.account
    }

    /**
     * Treats the new text as the amount, but only in percent mode; if the amount or percent does
     * not parse, NumberFormatException is printed and the VAT line on screen stays as it was.
     */
    override fun onCommentChanged(text: String) {
        super.onCommentChanged(text)
        if (ndsMode == NdsMode.NDS_PERCENTS) {
            try {
                // Example: text "1200" and percent "20" give 1200 * 20 / (100 + 20) = 200.00.
                val amount = DigitUtils.removeUnwantedCharacters(text).toFloat()
                // The percent text is parsed as it is, with no characters stripped, so any
                // non-numeric character makes the parse fail.
                val ndsPercent = ndsPercentWatcher.text.toFloat()
                val nds =
                    DigitUtils.formatDoubleWithSeparator(((amount * ndsPercent) / (100 + ndsPercent)), 2, ".")
                // The sum field text goes through StringUtils.removeVatText, the VAT sentence is
                // appended, and showCode displays the result.
                viewState.showCode("${StringUtils.removeVatText(sumWatcher.text)}В том числе НДС $nds руб.")
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    override fun getAccountsRepository() = accountRepository

    override fun getAppContext() = context

    override fun getOptionsManager() = optionsManager

    override fun getAccountSelection() = contactModel

    /**
     * Writes the current field values into the injected draft and returns that same object, so
     * repeated calls overwrite one shared PaymentDocument and make no copy; the payment type is
     * always USUAL.
     */
    override fun getPaymentMission(): PaymentDocument {
        return with(paymentMissionDraft) {
            paymentType = PaymentType.USUAL
            urgent = checkedObserver.checked
            payeeAccount = payeeAccountWatcher.text
            payeeBankName = payeeBankNameWatcher.text
            // The mode comes from the adapter at the observer's selected position, not from the
            // ndsMode field.
            this.ndsMode = ndsModeAdapter.getItem(ndsSpinnerObserver.selectedPosition)
            documentDate = sumWatcher.text
            taxReasonCode = kppWatcher.text
            payeeInn = innWatcher.text
            this
        }
    }

    override fun getPaymentMissionInteractor() = restApi

    /**
     * Both overrides always return null; the payee INN reaches the document through innWatcher in
     * getPaymentMission.
     */
    override fun getPayeeName(): String? {
        return null
    }

    override fun getPayeeInn(): String? {
        return null
    }

    /**
     * Each bind method attaches one widget to its watcher, and that watcher is what
     * getPaymentMission and validateExtraFields read for the field.
     */
    fun bindPayeeBankNameField(layout: TextInputLayout, editText: EditText) {
        payeeBankNameWatcher.bindEditTextWithLayout(layout, editText)
    }

    fun bindInnField(layout: TextInputLayout, editText: EditText) {
        innWatcher.bindEditTextWithLayout(layout, editText)
    }

    fun bindKppField(layout: TextInputLayout, editText: EditText) {
        kppWatcher.bindEditTextWithLayout(layout, editText)
    }

    /**
     * The Disposable returned by subscribe is not stored, and the lint suppression covers that.
     */
    @SuppressLint("CheckResult")
    fun bindNdsPercentField(editText: EditText) {
        ndsPercentWatcher.bindEditText(editText).subscribe {
            if (ndsMode == NdsMode.NDS_PERCENTS) {
                try {
                    // Uses the same formula as onCommentChanged, but the percent is the newly
                    // emitted text and the amount comes from amountWatcher; for example, amount
                    // 550 and percent 10 give 550 × 10 / 110 = 50.00.
                    val amount = DigitUtils.removeUnwantedCharacters(amountWatcher.text).toFloat()
                    val ndsPercent = it.toFloat()
                    val nds =
                        DigitUtils.formatDoubleWithSeparator(((amount * ndsPercent) / (100 + ndsPercent)), 2, ".")
                    viewState.showCode("${StringUtils.removeVatText(sumWatcher.text)}В том числе НДС $nds руб.")
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun bindPayeeAccountField(layout: TextInputLayout, editText: EditText) {
        payeeAccountWatcher.bindEditTextWithLayout(layout, editText)
    }

    fun bindSumField(layout: TextInputLayout, editText: EditText) {
        sumWatcher.bindEditTextWithLayout(layout, editText)
    }

    @SuppressLint("CheckResult")
    fun bindCheckedChange(compoundButton: CompoundButton) {
        // The emitted checked state toggles progress visibility, and unchecking clears the phone
        // and email texts; the same state is read as urgent in getPaymentMission.
        checkedObserver.observeChecked(compoundButton).subscribe {
            viewState.setProgressVisible(it)
            if (!it) {
                viewState.showPhoneNumber("")
                viewState.setEmailText("")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun bindNdsSpinner(spinner: Spinner) {
        // Each selection stores the mode and updates the form: percent mode enables submit and
        // recalculates VAT, while every other mode, null included, disables submit and shows fixed
        // wording.
        ndsSpinnerObserver.observeSelection(spinner).subscribe { position ->
            ndsMode = ndsModeAdapter.getItem(position)
            when (ndsMode) {
                NdsMode.NDS_PERCENTS -> {
                    viewState.setSubmitEnabled(true)

                    val amount = DigitUtils.removeUnwantedCharacters(amountWatcher.text)
                    try {
                        val amountFloat = amount.toFloat()
                        val nds = DigitUtils.formatDoubleWithSeparator(
                            ((amountFloat * ndsPercentWatcher.text.toFloat()) / (100 + ndsPercentWatcher.text.toFloat())),
                            2,
                            "."
                        )
                        viewState.showCode("${StringUtils.removeVatText(sumWatcher.text)}В том числе НДС $nds руб.")
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                    // showMessage receives the same "20" in all three branches.
                    viewState.showMessage("20")
                }
                NdsMode.WITHOUT_NDS -> {
                    viewState.setSubmitEnabled(false)
                    viewState.showMessage("20")
                    viewState.showCode("${StringUtils.removeVatText(sumWatcher.text)}Без НДС")
                }
                else -> {
                    viewState.setSubmitEnabled(false)

                    viewState.showMessage("20")
                    viewState.showCode("${StringUtils.removeVatText(sumWatcher.text)}НДС не облагается")
                }
            }
        }
    }

    /**
     * Strips every non-digit before parsing, so "20 %" becomes 20 and shows "20%". Empty text,
     * text with no digits, or digits beyond the Int range throw NumberFormatException, which shows
     * the toast, clears the message and returns false.
     */
    fun validateNdsPercent(): Boolean {
        return try {
            val percentPlain = ndsPercentWatcher.text.replace("[^0-9]".toRegex(), "").toInt()
            viewState.showMessage("$percentPlain%")
            viewState.showHint("Назначение платежа в т.ч. НДС $percentPlain%")
            true
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            viewState.showToastMessage(ndsPercentError)
            viewState.showMessage("") // скрываем месседж
            false
        }
    }

    /**
     * Runs only when focus leaves the field and the INN is valid; any pending lookup is disposed
     * first, so a late reply for an earlier INN cannot overwrite the newer status.
     */
    fun onInnFocusChanged(hasFocus: Boolean) {
        if (!hasFocus && InnValidator.isValidInn(innWatcher.text)) {
            if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
            viewState.setButtonEnabled(true)
            // The button is enabled while the lookup runs and disabled on either outcome, and any
            // error is shown as ContractorStatus.UNKNOWN; results arrive on the main thread.
            disposable = transferInteractor.getContractorStatus(innWatcher.text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.setButtonEnabled(false)
                    viewState.showContractorStatus(it)
                }, {
                    viewState.setButtonEnabled(false)
                    viewState.showContractorStatus(ContractorStatus.UNKNOWN)
                })
        }
    }

    /**
     * Prefers source and shows its inn and kpp; when source is null, target must be non-null or
     * the !! throws, and it also supplies desc for the code line.
     */
    override fun showAccountDetails(accountOrContractor: ScreenHolder) {
        val accountModel = accountOrContractor.source

        if (accountModel != null) {
            viewState.showName(accountModel.inn)
            viewState.showEmail(accountModel.kpp)
        } else {
            val statementLine = accountOrContractor.target
            viewState.showName(statementLine!!.inn)
            viewState.showEmail(statementLine.kppSkip)
            viewState.showCode(statementLine.desc)
        }
    }

    /**
     * Checks all three fields without stopping at the first failure, so every problem reaches the
     * view and is appended to errors, each followed by a newline.
     */
    override fun validateExtraFields(): Boolean {
        var isValid = true
        val innText = innWatcher.text
        val kppText = kppWatcher.text
        val sum = sumWatcher.text

        if (innText.isNullOrEmpty()) {
            viewState.showAddress(emptyInnError)
            errors.append(emptyInnError).append("\n")
            isValid = false
        } else if (!InnValidator.isValidInn(innText) && innText != "0") {
            viewState.showAddress(innError)
            errors.append(innError).append("\n")
            isValid = false
        }

        if (kppText.isNullOrEmpty()) {
            viewState.showTitle(emptyKppError)
            errors.append(emptyKppError).append("\n")
            isValid = false
        } else if (!KppValidator.isValidKpp(kppText) && kppText != "0") {
            viewState.showTitle(kppError)
            errors.append(kppError).append("\n")
            isValid = false
        }

        // The sum field is only checked for emptiness, not for its content.
        if (sum.isNullOrEmpty()) {
            viewState.showAmount2(emptyPurposeError)
            errors.append(emptyPurposeError).append("\n")
            isValid = false
        }

        return isValid
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last contractor-status lookup, if one was started, after the base
        // presenter's own cleanup.
        if (disposable != null) disposable!!.dispose()
    }

    /**
     * Hands the VAT adapter to the view, then shows the payer account saved in the draft, falling
     * back to the session account; if both are null, no requisites are shown.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showAccount(ndsModeAdapter)
        // set user payer requisites
        val savedAccount = paymentMissionDraft.account
        val currentAccount = accountManager.account
        if (savedAccount != null) {
            viewState.showRequisitesAccount(savedAccount)
        } else if (currentAccount != null) {
            viewState.showRequisitesAccount(currentAccount)
        }
    }

}
