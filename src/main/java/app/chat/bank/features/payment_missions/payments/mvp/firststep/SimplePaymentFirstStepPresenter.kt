/*
 * Runs the first step of a payment form: per-field validity is kept in a FieldsState, entered
 * values are written into the shared PaymentFormData (infoHolder), and every state change goes
 * through updateFormState, which recomputes whether continue is enabled. A 9-character BIC
 * triggers a bank lookup that builds the correspondent accounts, and selecting one runs
 * checkRecipient, which either opens the tax-requisites prefill dialog or validates the account.
 * Selecting an INN starts a contractor-status lookup and a contractor-suggestion search with a
 * 180-second countdown, and onRetryRequested re-delivers the contractor once one has been found.
 * onFirstViewAttach copies any prefill data into the holders before showing the initial fields.
 * Every subscription is bound until destroy.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.constants.AccountNumberPrefix
import app.chat.bank.crash.CrashReporter
import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.domain.global.model.NotTaxed
import app.chat.bank.features.payment_missions.payments.data.model.Contractors
import app.chat.bank.features.payment_missions.payments.domain.ContractorSuggestionsLoader
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.ViewStateAction
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountItemMapper
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.utils.validators.BankAccountValidator
import app.chat.bank.tools.utils.validators.KppValidator
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import ru.diftechsvc.R

/**
 * The three assisted arguments come from PresenterFactory at creation time and the rest are
 * injected; accountNumber is used only in init to resolve the source account.
 */
class SimplePaymentFirstStepPresenter @AssistedInject constructor(
    @Assisted accountNumber: String,
    @Assisted private val prefillData: PrefillPaymentData?,
    @Assisted private val paymentType: PaymentType,
    private val infoHolder: PaymentFormData,
    private val interactor: PaymentMissionsInteractor,
    private val contractorSuggestionsInteractor: ContractorSuggestionsLoader,
    private val taxInfoHolder: PaymentRecord,
    private val screenConfigurator: ViewStateAction,
    private val contractorSuggestionMapper: SuggestionMapper,
    private val resourceManager: ResourceProvider,
    private val correspondentAccountMapper: CorrespondentAccountItemMapper,
) : BasePresenter<FirstStepView>() {

    /**
     * Assisted-injection factory: callers pass the per-screen values and the injector supplies the
     * remaining constructor dependencies.
     */
    @AssistedInject.Factory
    interface PresenterFactory {
        fun create(
            accountNumber: String,
            prefillData: PrefillPaymentData?,
            paymentType: PaymentType
        ): SimplePaymentFirstStepPresenter
    }

    companion object {
        /**
         * Matched anywhere inside infoHolder.payeeAccount by isTaxPaymentRequired (contains, not
         * startsWith), so "1000" matches because it contains "000".
         */
        private val bicPrefixes = arrayListOf("000", "001", "002")
        /**
         * Matched as prefixes of infoHolder.payerBankBic in isTaxPaymentRequired; for example, a
         * 20-character value starting with "40101" passes.
         */
        private val accountPrefixes = arrayListOf(
            "40101", "40105", "40204", "40201", "40302", "40401",
            "40402", "40403", "40404", "40501", "40601", "40701"
        )
        /**
         * Compared by exact equality, not prefix: checkRecipient tests its fourth argument against
         * this list, and requiresTaxRequisites tests its third.
         */
        private val taxCodes = listOf("51", "52")
        /**
         * Exact-match set that requiresTaxRequisites checks against the same argument it tests
         * against taxCodes.
         */
        private val payerStatusCodes = listOf("00", "10", "11", "12", "15", "40", "50")
    }

    /**
     * Assigned only inside updateFormState, so every change to it also refreshes the continue
     * button.
     */
    private var state: FieldsState = FieldsState.empty()
    /**
     * A PublishSubject emits only to current subscribers, so a retry sent before a contractor is
     * found is lost; after one is found, every onNext re-delivers that contractor.
     */
    private val refreshRequests = PublishSubject.create<Any>()
    /**
     * Set when a suggestion arrives and cleared when a new search starts. While set, it stops the
     * countdown from reporting NOT_FOUND.
     */
    private var selectedContractor: ContractorSuggestion? = null
    /**
     * Kept so that the next search can dispose this one; disposing it also stops that search's
     * countdown through doOnDispose.
     */
    private var contractorSearchSubscription: Disposable? = null
    /**
     * Null until the first successful bank lookup; while it is null, showCorrespondentAccountItems
     * and onCorrespondentAccountSelected do nothing.
     */
    private var correspondentAccounts: List<CorrespondentAccountData>? = null
    /**
     * Lets onBicChanged cancel a bank lookup that is still running when the BIC is edited again.
     */
    private var bicInfoSubscription: Disposable? = null

    init {
        // The result is asserted non-null, so construction throws when accountNumber matches no
        // account.
        infoHolder.accountFrom = interactor.findAccount(accountNumber)!!
        infoHolder.documentDate = LocalDate.now()
        // The payer KPP starts from the source account's default value.
        infoHolder.payerKpp = infoHolder.accountFrom.kppOrDefault
    }

    private fun showInitialData() {
        viewState.fillContractorData(
            infoHolder.payeeName,
            infoHolder.payerBankBic,
            infoHolder.payeeInn,
            infoHolder.payeeAccount
        )
        // A set payeeKpp (filled from prefill recipientInn) runs the full INN-selection flow,
        // which starts the status lookup and the suggestion search.
        infoHolder.payeeKpp?.let { onInnSelected(InnSuggestion(it, infoHolder.payeeName)) }
    }

    /**
     * Each call cancels the earlier search and binds a new subscription until destroy.
     */
    private fun requestContractorSuggestions(account: String, inn: String) {
        // Disposing the earlier search fires its doOnDispose, which stops that search's countdown
        // as well.
        contractorSearchSubscription?.dispose()
        // A local variable, so each search's callbacks stop only the countdown that search
        // started.
        var timerSubscription: Disposable? = null
        val searchContractor: Observable<Contractors.Data.Contractor> =
            contractorSuggestionsInteractor.fetchContractorSuggestions(account, inn)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    selectedContractor = null
                    viewState.showSuggestionStatus(ContractorSuggestionStatus.IN_PROGRESS)
                    // The countdown is also bound until destroy and is stopped by this search's
                    // first result, by its error, or by its disposal.
                    timerSubscription = startCountdown().also { bindUntilDestroy(it) }
                }
                .doOnNext {
                    timerSubscription?.dispose()
                    selectedContractor = contractorSuggestionMapper.toSuggestion(it)
                    viewState.showSuggestionStatus(ContractorSuggestionStatus.FOUND)
                }.doOnError {
                    timerSubscription?.dispose()
                    // The error still flows downstream to IgnoreErrorConsumer, so the chain ends
                    // quietly after this status is shown.
                    viewState.showSuggestionStatus(ContractorSuggestionStatus.NOT_FOUND)
                }.doOnDispose {
                    timerSubscription?.dispose()
                }

        // The found contractor is re-emitted each time a refresh is requested
        val subscription = searchContractor
            .switchMap { response ->
                refreshRequests.map(ConstantContractorFunction(response))
            }
            .subscribe({
                // Runs on every refresh request after a contractor is found, not on the search
                // result itself; a null contractor field leaves its view field untouched, and the
                // mapping follows the setters as written (name to setInn, bic to
                // setAccountNumber).
                viewState.clearErrors()
                it.name?.let { viewState.setInn(it) }
                it.kpp?.let { viewState.setCorrespondentAccount(it) }
                it.account?.let { viewState.showNameError(it) }
                it.bic?.let { viewState.setAccountNumber(it) }
            }, IgnoreErrorConsumer)

        // The field lets the next search replace this subscription, and the binding disposes it at
        // destroy.
        contractorSearchSubscription = subscription
        bindUntilDestroy(subscription)
    }

    private fun updateFormState(newState: FieldsState) {
        state = newState
        // When the payment is taxed, at least one of email or phone must also be non-blank: with
        // both blank, continue stays disabled even if isAllValid is true.
        var isAllValid = if (infoHolder.isTaxed)
            state.isAllValid() &&
                    !(state.emailText.isBlank() && state.phoneText.isBlank())
        else state.isAllValid()

        viewState.setContinueEnabled(isAllValid)
    }

    // Shows a 180-second countdown while contractor suggestions are being searched
    private fun startCountdown() =
        Observable.intervalRange(0, 180, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The countdown completes right after its 180th tick (value 179) unless the search
                // disposed it earlier, so reaching this point with no suggestion means the time
                // ran out.
                if (selectedContractor == null) {
                    viewState.showSuggestionStatus(ContractorSuggestionStatus.NOT_FOUND)
                }
            }
            .subscribe({
                // Ticks count up from 0, so the shown time counts down: tick 0 shows 03:00 and
                // tick 179 shows 00:01, and 00:00 is never shown.
                val mappedTime = LocalTime.ofSecondOfDay(180 - it).format(DateTimeFormatter.ofPattern("mm:ss"))
                viewState.showEmailError(mappedTime)
            }, IgnoreIntervalErrorConsumer)

    /**
     * The tax-requisites check runs first and returns when it fires, so no account validation
     * follows. Arguments are passed on by position: checkRecipient's bic arrives in
     * requiresTaxRequisites as accountNumber, and its correspondentAccountNumber arrives as bic.
     */
    private fun checkRecipient(bankBic: String?, accountNumber: String?, bic: String?, correspondentAccountNumber: String?) {
        if (requiresTaxRequisites(bankBic, bic, correspondentAccountNumber)) {
            showTaxRequisitesDialog()
            return
        }

        // An exact taxCodes match on the fourth argument together with a tax payment type selects
        // the shorter check; nulls become empty strings, and an empty bankBic fails
        // validateNewAccountNumber.
        if (taxCodes.contains(correspondentAccountNumber) &&
            listOf(PaymentType.TAX_OTHER, PaymentType.TAX_SELF).contains(paymentType)
        ) {
            validateNewAccountNumber(bankBic ?: "")
        } else {
            validateAccount(bankBic ?: "", accountNumber ?: "", bic ?: "")
        }
    }

    private fun validateNewAccountNumber(bankBic: String) {
        // Indices 5 to 7 must read "643", so "01234643" followed by further digits passes; a value
        // that starts with "0" but has fewer than 8 characters makes substring throw.
        if (bankBic.startsWith("0") && bankBic.substring(5, 8) == "643") {
            // Validity is set only on success; on failure the flag keeps its previous value and
            // only the message is sent through setBankName.
            updateFormState(state.copy(isAccountNumberValid = true))
        } else {
            viewState.setBankName(
                resourceManager.getString(
                    R.string.simple_payment_recipient_new_account_number_error
                )
            )
        }
    }

    /**
     * True if any of the five prefixes matches; it receives checkRecipient's first argument by way
     * of validateAccount.
     */
    private fun isStateCompanyAccount(bankBic: String): Boolean {
        return bankBic.startsWith(AccountNumberPrefix.STATE_COMPANY_ACCOUNTS.prefix) ||
                bankBic.startsWith(AccountNumberPrefix.STATE_COMPANY_ACCOUNTS_1.prefix) ||
                bankBic.startsWith(AccountNumberPrefix.LAW_FIRMS_AND_INDIVIDUALS.prefix) ||
                bankBic.startsWith(AccountNumberPrefix.INDIVIDUAL_EMPLOYERS.prefix) ||
                bankBic.startsWith(AccountNumberPrefix.ORGANIZATION_NON_RESIDENTS.prefix)
    }

    // True when the recipient requisites point to a budget payment while the payment type is not a tax one
    private fun requiresTaxRequisites(
        bankBic: String?,
        accountNumber: String?,
        bic: String?
    ): Boolean {
        // Tax payment types never get the redirect, so the prefix checks below run only for other
        // payment types.
        if (listOf(PaymentType.TAX_SELF, PaymentType.TAX_OTHER).contains(paymentType)) {
            return false
        }

        val isTaxCode = taxCodes.contains(bic)

        val startsWithSpecificCorrespondentAccountPrefix =
            accountNumber?.startsWith(AccountNumberPrefix.TREASURY_CORRESPONDENT_ACCOUNT.prefix) == true

        // False when bankBic is null; otherwise true when it starts with any of the twelve
        // treasury prefixes.
        val startsWithSpecificBankBicPrefix = bankBic?.let { bankBicValue ->
            listOf(
                AccountNumberPrefix.TREASURY_ACCOUNTING_OF_RECEIPTS.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_FT.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_SUBJECT_RU.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_ME.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_PFR.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_FSS.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_FFOMS.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_TFOMS.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_BUDGETARY_FT.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_BUDGETARY_SUBJECT_RU.prefix,
                AccountNumberPrefix.TREASURY_TEMPORARY_BUDGETARY_ME.prefix,
                AccountNumberPrefix.TREASURY_SOCIAL_INSURANCE.prefix,
            ).any { bankBicValue.startsWith(it) }
        } ?: false

        val startsWithSpecificStatusCode = payerStatusCodes.contains(bic)

        // This also requires index 13 to be '4', so a value that matches a prefix but is shorter
        // than 14 characters throws on account[13].
        val startsWithListedPrefix = bankBic?.let { account ->
            listOf(
                AccountNumberPrefix.NON_PROFIT_ORGANIZATIONS.prefix,
                AccountNumberPrefix.NON_PROFIT_ORGANIZATIONS_2.prefix,
                AccountNumberPrefix.NON_PROFIT_ORGANIZATIONS_3.prefix
            ).any { account.startsWith(it) && account[13] == '4' }
        } ?: false

        // && binds tighter than ||, so the result is (tax code, treasury correspondent prefix and
        // treasury bankBic prefix) or (non-profit prefix with '4' and a payer status code).
        return (isTaxCode && startsWithSpecificCorrespondentAccountPrefix &&
                startsWithSpecificBankBicPrefix) || startsWithListedPrefix && startsWithSpecificStatusCode
    }

    private fun hasSpecialBic(): Boolean {
        // The comparison is exact with one fixed value; a null payeeAccount counts as no match.
        val correspondentAccountNumber = infoHolder.payeeAccount ?: return false
        return correspondentAccountNumber == "044525058"
    }

    private fun isTaxPaymentRequired(): Boolean {
        val correspondentAccountNumber = infoHolder.payeeAccount
        if (correspondentAccountNumber.isNullOrEmpty()) {
            return false
        }

        // contains lets a prefix sit anywhere in payeeAccount, which the bank lookup in
        // onBicChanged fills.
        val containsPrefix = bicPrefixes.any { correspondentAccountNumber.contains(it) }

        val bankBic = infoHolder.payerBankBic
        if (bankBic.isNullOrEmpty()) {
            return false
        }

        val startsWithPrefix = accountPrefixes.any { bankBic.startsWith(it) }

        // All three conditions must hold, so any non-tax payment type gives false whatever the
        // account values are.
        return containsPrefix &&
                startsWithPrefix &&
                listOf(PaymentType.TAX_OTHER, PaymentType.TAX_SELF).contains(paymentType)
    }

    private fun validateAccount(
        accountNumberFrom: String,
        accountNumberTo: String,
        correspondentAccountNumber: String
    ) {
        // Arguments reach BankAccountValidator.isValidForBic in the order received; the validator
        // decides what counts as valid.
        if (BankAccountValidator.isValidForBic(
                accountNumberFrom,
                accountNumberTo,
                correspondentAccountNumber
            )
        ) {
            updateFormState(state.copy(isAccountNumberValid = true))
            // This is a second, separate update: INN is also marked valid when the first argument
            // has a state-company prefix and no payer INN is set, and each update re-evaluates
            // continue.
            if (isStateCompanyAccount(accountNumberFrom) && infoHolder.payerInn.isNullOrEmpty()) {
                updateFormState(state.copy(isInnNumberValid = true))
            }
        } else {
            // On failure no validity flag changes; only the error text is shown.
            viewState.setBankName(
                resourceManager.getString(
                    R.string.simple_payment_recipient_account_number_error
                )
            )
        }
    }

    private fun showCorrespondentAccounts(bicInfo: BicInfo) {
        correspondentAccounts = when {
            // The list is used when it is non-empty; otherwise bicInfo's single account is
            // wrapped, so the result always holds at least one element.
            !bicInfo.correspondentAccountList.isNullOrEmpty() ->
                bicInfo.correspondentAccountList!!.map { correspondentAccountData ->
                    CorrespondentAccountData(
                        correspondentAccountData.correspondentAccountNumber,
                        correspondentAccountData.bankName
                    )
                }

            else -> listOf(
                element = CorrespondentAccountData(
                    correspondentAccountNumber = bicInfo.correspondentAccountNumber,
                    bankName = bicInfo.bankName
                )
            )
        }.also { correspondentAccounts ->
            // Stored before the single account is selected below, which looks it up in this list.
            this.correspondentAccounts = correspondentAccounts
            // The picker is shown only when there is more than one account to choose from.
            viewState.setContractorNameVisible(correspondentAccounts.size > 1)

            when {
                // A single account is selected automatically, which fills the bank fields and runs
                // checkRecipient; with several accounts only a hint is shown until the user picks
                // one.
                correspondentAccounts.size == 1 ->
                    onCorrespondentAccountSelected(correspondentAccounts.first().correspondentAccountNumber)

                correspondentAccounts.size > 1 -> viewState.showBicError(
                    resourceManager.getString(R.string.simple_payment_recipient_correspondent_account_hint)
                )
            }
        }
    }

    private fun showTaxRequisitesDialog() {
        val title = resourceManager.getString(R.string.simple_payment_recipient_tax_requisites_message)
        val confirmText = resourceManager.getString(R.string.simple_payment_recipient_tax_requisites_confirm)
        val cancelText = resourceManager.getString(R.string.simple_payment_recipient_tax_requisites_cancel)
        val accountFrom = infoHolder.accountFrom.account

        // The payment type becomes TAX_SELF. Read back in onFirstViewAttach, payerBankBic,
        // payeeInn and payeeAccount land in the same holder fields, while payerInn arrives as
        // payeeKpp and payerName as payeeName.
        viewState.prefillPaymentFields(
            title = title,
            confirmText = confirmText,
            cancelText = cancelText,
            accountFrom = accountFrom,
            prefillPaymentType = PaymentType.TAX_SELF,
            prefillData = PrefillPaymentData(
                recipientInn = infoHolder.payerInn,
                recipientName = infoHolder.payerName,
                recipientAccount = infoHolder.payerBankBic,
                recipientKpp = infoHolder.payeeInn,
                bic = infoHolder.payeeAccount
            )
        )

        // Errors are also set on the current form; no validity flag changes here, so the continue
        // button keeps its previous state.
        viewState.setTitle2(R.string.simple_payment_recipient_bic_error_tax_requisites)
        viewState.setBankName(
            resourceManager.getString(
                R.string.simple_payment_recipient_account_error_tax_requisites
            )
        )
    }

    private fun isValidEmailList(emails: String): Boolean {
        val emailPattern = "[a-zA-Z0-9-._]+@[a-zA-Z0-9-._]+\\.[a-zA-Z0-9-._]+"
        val cleanedEmails = emails.filterNot { it.isWhitespace() }
        val emailArray = cleanedEmails.split(',')
        return emailArray.all { it.matches(emailPattern.toRegex()) }
    }

    /**
     * Accepts values KppValidator approves, or exactly "0"; null is never valid.
     */
    private fun isValidKpp(kpp: String?) = kpp?.let { KppValidator.isValid(it) } == true || kpp == "0"

    /**
     * Only digits are counted, so "+7 (999) 123-45-67" passes with 11 digits.
     */
    private fun isValidPhone(phone: String) = phone.filter { it.isDigit() }.length == 11

    fun onStepReady() {
        viewState.showContractorSearch()
    }

    fun onBicChanged(bic: String) {
        // The previous lookup is disposed first so that a stale response cannot overwrite the
        // result for a newer BIC.
        if (bicInfoSubscription?.isDisposed != true) {
            bicInfoSubscription?.dispose()
        }

        // Only a full 9-character BIC starts a lookup; any other length clears the bank-derived
        // fields and marks them invalid.
        if (bic.length == 9) {
            val subscription = interactor.findBank(bic)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setSaveEnabled)
                .subscribe({
                    // The lookup's bic is stored in payeeAccount, which hasSpecialBic and
                    // isTaxPaymentRequired read later.
                    infoHolder.payeeAccount = it.bic
                    infoHolder.payeeBankName = it.correspondentType
                    updateFormState(state.copy(isBicValid = true))
                    showCorrespondentAccounts(it)
                    // Only an empty, non-null list reaches this call, and only when no single
                    // account was selected above, since that selection already checks the recipient.
                    if (it.correspondentAccountList?.size == 0 && correspondentAccounts?.size != 1) {
                        checkRecipient(
                            infoHolder.payerBankBic ?: "",
                            it.bic,
                            it.correspondentAccountNumber,
                            it.correspondentType
                        )
                    }
                }, {
                    // On lookup failure no holder field or validity flag changes; only the error
                    // title is set.
                    viewState.setTitle2(R.string.simple_payment_check_bic_error)
                })

            bicInfoSubscription = subscription
            bindUntilDestroy(subscription)
        } else {
            // The three bank-derived holder fields are cleared, but correspondentAccounts keeps
            // the previous list.
            infoHolder.payeeAccount = null
            infoHolder.payeeBankAccount = null
            infoHolder.payeeBankBic = null
            updateFormState(
                state.copy(
                    isBicValid = false,
                    isBankNameValid = false,
                    isCorrespondentAccountNumberValid = false
                )
            )
            viewState.showPhoneError("")
            viewState.showKppError("")
            viewState.setContractorNameVisible(false)
        }
    }

    fun onContractorNameChanged(contractorName: String) {
        infoHolder.payerName = contractorName
        // Only empty text is invalid; whitespace-only text counts as a valid name.
        updateFormState(state.copy(isContractorNameValid = contractorName.isNotEmpty()))
    }

    fun showCorrespondentAccountItems() {
        // The item whose number equals infoHolder.payeeBankBic (stored by
        // onCorrespondentAccountSelected) is marked selected; nothing happens before a bank
        // lookup.
        this.correspondentAccounts
            ?.map { correspondentAccountItem ->
                correspondentAccountMapper.toCorrespondentAccountItem(
                    correspondentAccountItem,
                    infoHolder.payeeBankBic == correspondentAccountItem.correspondentAccountNumber
                )
            }?.also { correspondentAccounts ->
                viewState.showCorrespondentAccounts(correspondentAccounts)
            }
    }

    fun onCorrespondentAccountSelected(correspondentAccountNumber: String) {
        this.correspondentAccounts
            ?.firstOrNull {
                correspondentAccountNumber == it.correspondentAccountNumber
            }?.let {
                infoHolder.payeeBankAccount = it.bankName
                infoHolder.payeeBankBic = it.correspondentAccountNumber
                updateFormState(
                    state.copy(
                        isBankNameValid = true,
                        isCorrespondentAccountNumberValid = true
                    )
                )
                viewState.showPhoneError(it.bankName)
                viewState.showKppError(it.correspondentAccountNumber)
                // Every selection re-runs the recipient check with payerBankBic, payeeAccount,
                // payeeBankBic and payeeBankName, in that order.
                checkRecipient(
                    infoHolder.payerBankBic, infoHolder.payeeAccount,
                    infoHolder.payeeBankBic, infoHolder.payeeBankName
                )
            }
    }

    fun setContactFilled(data: String) {
        // Reflects only the most recently edited field, so clearing the phone disables the button
        // even when the email is filled.
        viewState.setNextButtonEnabled(data.isNotEmpty())
    }

    fun onAccountSubmitted() {
        viewState.showContractorSearch()
    }

    fun showHint() {
        viewState.clearFields()
    }

    fun onEmailChanged(email: String) {
        updateFormState(state.copy(emailText = email))
        setContactFilled(email)
    }

    fun onInnSelected(selectedInnSuggestion: InnSuggestion) {
        // The view and holder are updated and the INN is marked valid before the two lookups
        // start.
        viewState.showInnError(selectedInnSuggestion.number)
        infoHolder.payerInn = selectedInnSuggestion.number
        updateFormState(state.copy(isInnNumberValid = true))

        // Status lookup errors map to UNKNOWN and are reported, while suggestion-search errors are
        // ignored.
        val searchContractorStatus = interactor.findContractorStatus(
            infoHolder.payerInn ?: throw Error("Inn cannot be null")
        ).observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setSearchEnabled)
            .subscribe({
                viewState.showContractorStatus(it)
            }, {
                viewState.showContractorStatus(ContractorStatus.UNKNOWN)
                CrashReporter.reportThrowable(it)
            })

        bindUntilDestroy(searchContractorStatus)

        // The search always uses the source account together with the selected INN, and it cancels
        // any earlier search.
        requestContractorSuggestions(
            account = infoHolder.accountFrom.account,
            inn = selectedInnSuggestion.number
        )
    }

    fun onKppChanged(kpp: String) {
        val isValidKpp = isValidKpp(kpp)
        // Updates the validity state only when it flips. The stored value follows every edit.
        if (state.isKppValid != isValidKpp) {
            updateFormState(state.copy(isKppValid = isValidKpp))
        }
        // An invalid KPP sets payeeInn to null instead of keeping the last valid value.
        run {
            if (isValidKpp) {
                infoHolder.payeeInn = kpp
            } else {
                infoHolder.payeeInn = null
            }
        }
    }

    fun onContinueClicked() {
        // Email and phone errors are shown whether or not the payment is taxed, but they only
        // block continuing when it is taxed; blank values are never errors.
        var isEmailIncorrect = state.emailText.isNotBlank() && !isValidEmailList(state.emailText)
        if (isEmailIncorrect) {
            viewState.openAccountSelection()
        }

        var isPhoneIncorrect = state.phoneText.isNotBlank() && !isValidPhone(state.phoneText)
        if (isPhoneIncorrect) {
            viewState.showNoContractors()
        }

        val isTaxedAndEmailAndPhoneValid = if (infoHolder.isTaxed) {
            state.isAllValid() && !(isEmailIncorrect || isPhoneIncorrect)
        } else {
            state.isAllValid()
        }

        if (isTaxedAndEmailAndPhoneValid) {
            // These values are stored only after validation passes.
            infoHolder.oktmo = state.emailText
            infoHolder.kbk = state.phoneText
            // There are three outcomes in priority order: tax payment required, then the fixed
            // special value, then showContractorSearch.
            if (isTaxPaymentRequired()) {
                viewState.showInnHint()
            } else {
                if (hasSpecialBic()) {
                    viewState.hideLoading()
                } else {
                    viewState.showContractorSearch()
                }
            }
        }
    }

    fun onTaxStatusChanged(isTaxed: Boolean) {
        infoHolder.isTaxed = isTaxed
        // Re-runs updateFormState with an unchanged state so that the taxed-only email and phone
        // rule takes effect at once.
        updateFormState(state)
        viewState.setBicEnabled(isTaxed)
    }

    fun onPhoneChanged(phone: String) {
        updateFormState(state.copy(phoneText = phone))
        setContactFilled(phone)
    }

    fun onRetryRequested() {
        refreshRequests.onNext(Any())
    }

    fun fillFromAccount() {
        val fromAccount = infoHolder.accountFrom
        // Starts the status lookup and suggestion search for the source account's own INN before
        // setting nds and budgetCode.
        onInnSelected(InnSuggestion(fromAccount.inn, fromAccount.ownerName))
        viewState.showNameError("")
        viewState.setCorrespondentAccount(fromAccount.kppOrDefault)

        infoHolder.nds = NotTaxed()
        infoHolder.budgetCode = interactor.getFeeDescription(infoHolder.accountFrom)
    }

    fun showContractorSuggestion() {
        // Throws when no suggestion is set, which is the case before a FOUND result and again once
        // a new search starts.
        val suggestion = selectedContractor ?: throw Error("suggestion can not be null")
        viewState.showSuggestion(suggestion)
    }

    override fun onFirstViewAttach() {
        // The screen is configured before any prefill or initial data reaches the view.
        screenConfigurator.applyState(viewState)
        prefillData?.let {
            // Some fields cross as they are copied: recipientKpp goes into payeeInn and
            // recipientInn into payeeKpp.
            infoHolder.payeeInn = prefillData.recipientKpp
            infoHolder.payeeKpp = prefillData.recipientInn
            infoHolder.payeeName = prefillData.recipientName
            infoHolder.payerBankBic = prefillData.recipientAccount
            infoHolder.taxAmount = prefillData.amount
            infoHolder.budgetCode = prefillData.paymentPurpose
            infoHolder.taxPeriod = prefillData.paymentPurposeCode
            infoHolder.payeeAccount = prefillData.bic
            infoHolder.nds = prefillData.nds
            infoHolder.docNumber = prefillData.paymentPriority
            infoHolder.paymentPurpose = prefillData.currencyTransactionTypeCode

            if (prefillData.isComplete) {
                taxInfoHolder.paymentId = prefillData.uin
                // The non-null assertions mean that a complete prefill must carry payerStatus and
                // paymentBase, otherwise this throws.
                taxInfoHolder.payerStatus = PayerStatus(prefillData.payerStatus!!, "")
                taxInfoHolder.payerBank = prefillData.oktmo
                taxInfoHolder.payerAccount = prefillData.kbk
                taxInfoHolder.paymentBase = PaymentBase(prefillData.paymentBase!!, "")
                taxInfoHolder.purpose = prefillData.taxPeriod
                taxInfoHolder.payeeName = prefillData.documentNumber
                taxInfoHolder.payeeAccount = prefillData.documentDate
            }
        }
        // Runs with or without prefill; without it, the holder's current values are shown.
        showInitialData()
    }

    fun onAccountNumberChanged(accountNumber: String) {
        if (accountNumber.length == 20) {
            infoHolder.payerBankBic = accountNumber
            // The recipient check runs only after a successful bank lookup has set isBicValid.
            if (state.isBicValid) {
                checkRecipient(
                    accountNumber, infoHolder.payeeAccount,
                    infoHolder.payeeBankBic, infoHolder.payeeBankName
                )
            }
        } else {
            // Any other length clears the stored number and marks it invalid, which disables
            // continue.
            infoHolder.payerBankBic = null
            updateFormState(state.copy(isAccountNumberValid = false))
        }
    }

    fun validateAccountNumberLength(accountNumber: String, isValid: Boolean) {
        // A true isValid from the caller skips the length check; nothing changes state, and only
        // an error message is shown when both checks fail.
        val isValidLength = isValid || accountNumber.length == 20
        if (!isValidLength) {
            viewState.setBankName(
                resourceManager.getString(
                    R.string.simple_payment_recipient_account_number_length_error
                )
            )
        }
    }

    fun onAccountSelected(selectedAccountNumber: String) {
        val accountData = interactor.findAccount(selectedAccountNumber)
        // Unknown account numbers are ignored; a known one runs the INN flow for its INN and then
        // pushes its values to the view.
        if (accountData != null) {
            onInnSelected(InnSuggestion(accountData.inn, accountData.ownerName))
            viewState.showNameError(accountData.account)
            viewState.setInn(accountData.name)
            // The bank's bic is used whenever the bank object exists, and accountData.bic only
            // when it is null; the view is set only when a bic results.
            val bic = if (accountData.bank != null) accountData.bank.bic else accountData.bic
            bic?.let { viewState.setAccountNumber(it) }
            viewState.setCorrespondentAccount(accountData.kppOrDefault)
        }
    }

    fun showBankInfo() {
        // Passes the interactor's other ruble accounts for infoHolder.accountFrom to the view.
        viewState.showContractors(
            interactor.findOtherRubleAccounts(infoHolder.accountFrom)
        )
    }

}
