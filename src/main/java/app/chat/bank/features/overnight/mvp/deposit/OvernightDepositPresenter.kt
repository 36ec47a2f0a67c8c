/*
 * Drives the overnight deposit screen. It checks that the product is available, loads working days
 * and eligible accounts, and recalculates the rate and revenue whenever the account, amount or end
 * date changes. The input handlers selectAccount, onAmountChanged and onDateSelected store their
 * value in presenter fields and then call processInput, which runs a delayed, replaceable
 * calculation; a successful calculation stores the rate and enables sending. sendRequest needs
 * every field set, including that rate, and the feature toggles decide whether it sends a plain
 * request confirmed through the shared OperationState or a digital-sign request. Subscriptions are
 * bound to the presenter's lifetime through bindUntilDestroy.
 */
package app.chat.bank.features.overnight.mvp.deposit

import androidx.core.text.HtmlCompat
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.overnight.domain.model.PaymentPeriod
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate
import app.chat.bank.features.overnight.domain.model.ProfitInfo
import app.chat.bank.features.overnight.flow.OvernightDepositsNavigator
import app.chat.bank.managers.OptionsManager
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.overnight.interactor.OvernightInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.media.AccountFieldFinder
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.diftechsvc.R
import feature.flags.runtime.api.FeatureToggles

/**
 * КЛАСС ПРЕДСТАВЛЕНИЯ ДЛЯ ЭКРАНА ОВЕРНАЙТ-ДЕПОЗИТА
 */
class OvernightDepositPresenter(
    private val optionsManager: OptionsManager,
    private val resourceManager: ResourceProvider,
    private val actionConfirmModel: OperationState,
    private val overnightInteractor: OvernightInteractor,
    private val overnightDepositsFlow: OvernightDepositsNavigator,
) : BasePresenter<OvernightDepositView>() {

    /**
     * Read once at construction; selectAccount looks accounts up in this list, so later changes on
     * the interactor are not seen here.
     */
    private val accounts = overnightInteractor.eligibleAccounts
    /**
     * Working days for the date picker; stays null until setupScreen succeeds, and until then
     * showCalendar does nothing.
     */
    private var deposits: List<ProductionCalendarDate>? = null
    /**
     * Defaults to payout at the end; onDateSelected forces it back to BY_END for terms under 31
     * days.
     */
    private var paymentPeriod = PaymentPeriod.BY_END
    private var selectedAccount: AccountDomain? = null
    private var amount: Double? = null
    private var endDate: LocalDate? = null
    /**
     * Set only by a successful calculation in processInput; sendRequest returns early while it is
     * null, and cancelRequest does not clear it.
     */
    private var rate: Double? = null
    /**
     * The latest calculation subscription, disposed before a new one starts or when input becomes
     * incomplete, so only the newest input's result reaches the view.
     */
    private var pendingRequest: Disposable? = null
    /**
     * onSignConfirmed emits into this subject, to which the loader-branch sign request is bound
     * through disposeWhen.
     */
    private val signSubject = PublishSubject.create<Boolean>()

    override fun onFirstViewAttach() {
        viewState.showPeriods(false)
        // Initial empty summary: a null rate gives the default rate text, and term 0 picks the
        // overnight text with the term hidden.
        showSummary(null, 0, 0.0)
        overnightInteractor.checkAvailability()
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setEnabled)
            .subscribe(
                { response ->
                    when {
                        response.isAvailable -> setupScreen()
                        // When the product is unavailable but this toggle is on, the screen is
                        // still set up and an alert is added.
                        FeatureToggles.isEnabled(AppFeature.SKIP_OVERNIGHT_RESTRICTIONS) -> {
                            setupScreen()
                            viewState.showAvailabilityAlert()
                        }
                        else -> overnightDepositsFlow.showError(resourceManager.getString(R.string.deposits_error_conditions))
                    }
                },
                { throwable ->
                    overnightDepositsFlow.showError(
                        errorText = throwable.message ?: resourceManager.getString(R.string.overnight_request_generic_error)
                    )
                }
            )
            .bindUntilDestroy()
    }

    private fun setupScreen() {
        overnightInteractor.getWorkingDays()
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setEnabled)
            .subscribe(
                { workingDays ->
                    deposits = workingDays
                    // Accounts are shown only after working days load, so the calendar has data by
                    // the time input can start.
                    viewState.showAccounts(accounts)
                    if (accounts.isEmpty()) viewState.disableInput()
                },
                { throwable ->
                    overnightDepositsFlow.showError(
                        errorText = throwable.message ?: resourceManager.getString(R.string.overnight_request_generic_error)
                    )
                }
            )
            .bindUntilDestroy()
    }

    private fun confirmOperation(request: FormStateResponse?, domain: AccountDomain) {
        // A null request or a null or false isChecked all lead to the confirmation dialog; only an
        // explicit true shows the attention message instead.
        if (request?.data?.isChecked != true) {
            actionConfirmModel.request = request
            actionConfirmModel.reference = domain.accountNumber
            actionConfirmModel.isVisible = false
            // Both callbacks are stored on the shared OperationState before the dialog opens, so
            // the dialog finds them already set.
            actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
                override fun onSuccess() {
                    viewState.closeActionConfirmDialog()
                    val successMessage = resourceManager.getString(R.string.deposit_success_message)
                    overnightDepositsFlow.showSuccess(
                        successMessage,
                        actionConfirmModel.templateData.category.hasAppEvaluation()
                    )
                }
            }
            actionConfirmModel.isProcessing = true
            actionConfirmModel.errorCallback = object : OperationState.ErrorCallback {
                override fun onError(errorText: String) {
                    viewState.closeActionConfirmDialog()
                    overnightDepositsFlow.showError(errorText)
                }
            }
            viewState.showActionConfirmDialog()
        } else {
            overnightDepositsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message))
        }
    }

    private fun processInput(
        account: AccountDomain?,
        amount: Double?,
        endDate: LocalDate?,
    ) {
        // All three inputs must be present; otherwise the code falls through to cancelRequest,
        // which hides progress and disables sending.
        if (account != null && amount != null && endDate != null) {
            val days = LocalDate.now().until(endDate, ChronoUnit.DAYS).toInt()
            // Under a restricted tariff, terms shorter than 31 days are refused; for example, an
            // end date 20 days away shows the error dialog and cancels any calculation in flight.
            if (isTariffRestricted(account) && days < 31) {
                viewState.showErrorDialog(
                    title = resourceManager.getString(R.string.deposit_error_dialog_title),
                    content = resourceManager.getString(R.string.deposit_error_dialog_message),
                    positiveText = resourceManager.getString(R.string.deposit_error_dialog_positive),
                )
                cancelRequest()
                return
            }

            // Each new input disposes the previous chain, and with the 2-second delay below this
            // acts as a debounce: only input left unchanged for 2 seconds reaches the server.
            pendingRequest?.dispose()
            // RequestData captures the inputs as they are now, so later edits to the fields do not
            // alter this calculation.
            val request = Single.just(RequestData(account, amount, endDate))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .delay(2, TimeUnit.SECONDS)
                .flatMap { data ->
                    overnightInteractor.getPeriodCalculation(data.account.accountNumber, data.endDate, data.amount)
                        .map { ProfitInfo(it.rate, data.calculateRevenue(it.rate)) }
                }
                .observeOn(AndroidSchedulers.mainThread())
            // handleProgress drives viewState.setVisible for the life of this calculation.
            pendingRequest = request.handleProgress(viewState::setVisible)
                .subscribe(
                    { profit ->
                        this@OvernightDepositPresenter.rate = profit.rate
                        viewState.enableSendButton(true)
                        viewState.showAmountError(message = null)
                        // The summary is refreshed only when the result carries a profit value.
                        profit.profit?.let {
                            showSummary(
                                profit.rate,
                                LocalDate.now().until(this@OvernightDepositPresenter.endDate, ChronoUnit.DAYS).toInt(),
                                revenue = it
                            )
                        }
                    },
                    {
                        // Any calculation failure is reported as an amount error, and the send
                        // button stays disabled.
                        viewState.showAmountError(
                            message = resourceManager.getString(R.string.deposit_request_amount_error)
                        )
                    }
                )
                .also { it.bindUntilDestroy() }
            // Returning here skips the cancelRequest below, which is meant for incomplete input
            // only.
            return
        }
        cancelRequest()
    }

    private fun showSummary(
        rate: Double?,
        term: Int,
        revenue: Double,
    ) {
        showTerm(term)
        showRate(rate)
        showRevenue(revenue)
    }

    private fun showTerm(term: Int) {
        val resId =
            when {
                // A term of 0 or 1 uses the overnight wording and longer terms use the deposit
                // wording; the plural form is chosen by the day count.
                term > 1 -> R.string.deposit_request_term_deposit
                else -> R.string.deposit_request_term_overnight
            }
        val text = resourceManager.getString(resId)
        val termDays = resourceManager.getQuantityString(
            R.plurals.deposit_request_term_days,
            term,
            text,
            term
        )

        // The term row is flagged visible only for a positive term, so the initial zero summary
        // shows no term.
        viewState.showTerm(HtmlCompat.fromHtml(termDays, HtmlCompat.FROM_HTML_MODE_COMPACT), term > 0)
    }

    private fun showRate(rate: Double?) {
        val rateString =
            if (rate == null) {
                resourceManager.getString(R.string.deposit_request_rate_default)
            } else {
                resourceManager.getFormattedString(R.string.deposit_request_rate, rate)
            }
        viewState.showRate(HtmlCompat.fromHtml(rateString, HtmlCompat.FROM_HTML_MODE_COMPACT))
    }

    private fun showRevenue(revenue: Double) {
        viewState.showRevenue(
            HtmlCompat.fromHtml(
                resourceManager.getFormattedString(R.string.deposit_request_revenue, revenue),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }

    /**
     * Also disables sending, so the stored rate cannot be submitted until a new calculation
     * succeeds.
     */
    private fun cancelRequest() {
        pendingRequest?.dispose()
        viewState.setVisible(false)
        viewState.enableSendButton(false)
    }

    /**
     * Returns true when the account's tariff is not in the list of tariffs allowed
     * for short (under 31 days) deposits.
     */
    private fun isTariffRestricted(account: AccountDomain): Boolean {
        // A missing contract date or tariff means no restriction.
        if (account.contractDate == null) return false
        val tariff = account.tariffId ?: return false

        // The allowed list comes from a comma-separated option value; if the option is missing,
        // the list is empty and every tariff counts as restricted. For example, the value "12,15"
        // with tariff 15 gives false.
        val allowed = AccountFieldFinder.findValue(
            optionsManager.accountSource,
            "ab.var.ibandroid.ibaccDepTariffs_Allowed"
        )
        return tariff.toString() !in allowed?.split(",").orEmpty()
    }

    /**
     * Depending on isNeedNep, the signed-request result leads either to an attention message or to
     * the digital-sign step.
     */
    private fun onActionConfirmed(domain: ActionConfirmDomain) =
        if (domain.isNeedNep) {
            overnightDepositsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message))
        } else {
            overnightDepositsFlow.showDigitalSign(domain)
        }

    fun sendRequest() {
        // Any missing value, including the rate from the last calculation or the account's absId,
        // makes the call a silent no-op.
        val account = selectedAccount ?: return
        val amount = amount ?: return
        val endDate = endDate ?: return
        val rate = rate ?: return
        val absId = account.absId ?: return

        when {
            FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN) -> {
                when {
                    // Both sign branches send the same request; only this one is bound to
                    // signSubject.
                    FeatureToggles.isEnabled(AppFeature.LOADERS) ->
                        overnightInteractor
                            .sendDepositSignRequest(
                                accountNumber = account.accountNumber,
                                inn = account.inn,
                                absId = absId,
                                ownerName = account.ownerName,
                                amount = amount,
                                endDate = endDate,
                                rate = rate,
                                paymentPeriod = paymentPeriod
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .handleProgress(::showLoader)
                            .subscribe(
                                { onActionConfirmed(it) },
                                { throwable ->
                                    overnightDepositsFlow.showError(
                                        throwable.message
                                            ?: resourceManager.getString(R.string.overnight_request_generic_error)
                                    )
                                }
                            )
                            .disposeWhen(signSubject)
                            .bindUntilDestroy()
                    else ->
                        overnightInteractor
                            .sendDepositSignRequest(
                                accountNumber = account.accountNumber,
                                inn = account.inn,
                                absId = absId,
                                ownerName = account.ownerName,
                                amount = amount,
                                endDate = endDate,
                                rate = rate,
                                paymentPeriod = paymentPeriod
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .handleProgress(::showLoader)
                            .subscribe(
                                { onActionConfirmed(it) },
                                { throwable ->
                                    overnightDepositsFlow.showError(
                                        throwable.message
                                            ?: resourceManager.getString(R.string.overnight_request_generic_error)
                                    )
                                }
                            )
                            .bindUntilDestroy()
                }
            }
            else ->
                overnightInteractor
                    .sendDepositRequest(
                        accountNumber = account.accountNumber,
                        inn = account.inn,
                        absId = absId,
                        ownerName = account.ownerName,
                        amount = amount,
                        endDate = endDate,
                        rate = rate,
                        paymentPeriod = paymentPeriod
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { confirmOperation(it, account) },
                        { throwable ->
                            overnightDepositsFlow.showError(
                                throwable.message
                                    ?: resourceManager.getString(R.string.overnight_request_generic_error)
                            )
                        }
                    )
                    .bindUntilDestroy()
        }
    }

    /**
     * true disables sending and shows the content state; false re-enables sending and shows the
     * error state.
     */
    private fun showLoader(state: Boolean) =
        when {
            state -> {
                viewState.enableSendButton(false)
                viewState.showContentState()
            }
            else -> {
                viewState.enableSendButton(true)
                viewState.showErrorState()
            }
        }

    /**
     * A null message is passed on as an empty string.
     */
    fun showFlowError(message: String?) = overnightDepositsFlow.showError(message.orEmpty())

    fun completeDeposit(completed: Boolean?) {
        val message = resourceManager.getString(R.string.deposit_success_message)
        // A null completion flag is treated as false.
        overnightDepositsFlow.showSuccess(message, completed ?: false)
    }

    fun finishFlow() {
        val message = resourceManager.getString(R.string.deposit_success_message)
        overnightDepositsFlow.showSuccess(message, false)
    }

    /**
     * Emits on signSubject, tying this to the loader-branch subscription in sendRequest.
     */
    fun onSignConfirmed() {
        signSubject.onNext(true)
        viewState.showErrorState()
    }

    fun selectAccount(selectedAccountNumber: String) {
        // first throws when no account has this number, so the caller must pass a number from the
        // shown list.
        accounts.first { it.accountNumber == selectedAccountNumber }.also {
            selectedAccount = it
            processInput(it, amount, endDate)
        }
    }

    fun showAccounts(accounts: List<AccountDomain>) =
        overnightDepositsFlow.selectAccount(accounts.map(AccountUiModelMapper::fromDomain))

    fun onAmountChanged(amount: Double?) {
        // Sending stays disabled on every edit until the recalculation succeeds.
        viewState.enableSendButton(false)
        this@OvernightDepositPresenter.amount = amount
        when {
            // Non-null amounts below 1, such as 0.5, are rejected at once; a null amount goes to
            // processInput, which cancels because input is incomplete.
            amount != null && amount < 1 -> {
                cancelRequest()
                viewState.showAmountError(
                    resourceManager.getString(R.string.deposit_request_amount_error)
                )
            }
            else -> {
                viewState.showAmountError(null)
                processInput(selectedAccount, this@OvernightDepositPresenter.amount, endDate)
            }
        }
    }

    fun goBack() = overnightDepositsFlow.close()

    fun showConditionsError() =
        overnightDepositsFlow.showError(resourceManager.getString(R.string.deposits_error_conditions))

    fun showCalendar() {
        // The picker gets the current end date as UTC-midnight epoch millis, matching how
        // onDateSelected reads its value, so the date survives the round trip.
        deposits?.let {
            viewState.showDatePickerDialog(
                deposits = it,
                selectedEndDateMilli =
                    endDate
                        ?.atStartOfDay(ZoneId.of("UTC"))
                        ?.toInstant()
                        ?.toEpochMilli(),
            )
        }
    }

    fun onDateSelected(date: Long) {
        // The picker value is read in UTC, so the chosen day does not shift with the device time
        // zone.
        val localDate = Instant.ofEpochMilli(date).atZone(ZoneId.of("UTC")).toLocalDate()
        endDate = localDate
        viewState.showDate(
            text = localDate.format(DateTimeFormatter.ofPattern("d MMMM yyyy г.", Locale.getDefault()))
        )

        when {
            // Under 31 days ahead, monthly payout is not offered: the period resets to end-of-term
            // and the chips are hidden.
            LocalDate.now().until(localDate, ChronoUnit.DAYS).toInt() < 31 -> {
                onPeriodChanged(R.id.chip_end)
                viewState.showPeriods(false)
            }
            else -> viewState.showPeriods(true)
        }

        processInput(selectedAccount, amount, endDate)
    }

    fun onPeriodChanged(
        id: Int,
    ) {
        // An id other than the two chips leaves paymentPeriod unchanged but still marks that chip
        // as checked.
        when (id) {
            R.id.chip_end -> paymentPeriod = PaymentPeriod.BY_END
            R.id.chip_month -> paymentPeriod = PaymentPeriod.BY_MONTH
        }
        viewState.checkPeriod(id)
    }

    private data class RequestData(
        val account: AccountDomain,
        val amount: Double,
        val endDate: LocalDate,
    ) {
        /**
         * Simple interest over the days left, using the current year's length. Example: amount
         * 100000, rate 10, 365-day year, 30 days gives 100000 × 0.1 / 365 × 30 ≈ 821.92; in a
         * 366-day year the result is slightly smaller.
         */
        fun calculateRevenue(rate: Double): Double =
            amount * (rate / 100) / LocalDate.now().year.let { Year.of(it) }.length() *
                LocalDate.now().until(endDate, ChronoUnit.DAYS)
    }

    companion object {

    }
}
