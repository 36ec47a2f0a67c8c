/*
 * Drives the payment details screen by copying the stored PaymentFormData into the view on first
 * attach. Afterwards it writes each user choice back into that shared object and echoes it to the
 * view: Nds rate, purpose text, priority, transaction type, purpose code and amount. Amount text
 * arrives as an Rx stream and recomputes the Nds share and the purpose text. The confirm button is
 * enabled only while a positive amount and a valid purpose are both present. Limits load on an IO
 * thread, and under the loaders feature that request ends when onFinished emits the stop signal.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details

import android.content.res.Resources
import android.widget.EditText
import androidx.annotation.IdRes
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.client.SessionStore
import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import app.chat.bank.domain.global.model.Custom
import app.chat.bank.domain.global.model.Manually
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.domain.global.model.NotTaxed
import app.chat.bank.domain.global.model.PaymentPriority
import app.chat.bank.domain.global.model.PaymentPurposeCode
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.DetailsViewCommand
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.tools.extensions.formatWithPattern
import app.chat.bank.tools.extensions.getDecimalFormatSymbols
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.toDoubleWithSeparator
import app.chat.bank.tools.rx_utils.watchers.RxAmountTextWatcher
import app.chat.bank.tools.utils.StringUtils
import com.google.android.material.textfield.TextInputLayout
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.diftechsvc.R

/**
 * paymentType is given at creation through PresenterFactory, and the other dependencies are
 * injected.
 */
class PaymentDetailsPresenter @AssistedInject constructor(
    @Assisted private val paymentType: PaymentType,
    private val infoHolder: PaymentFormData,
    private val interactor: PaymentMissionsInteractor,
    private val screenConfigurator: DetailsViewCommand,
    private val resources: Resources,
    private val userInfoInteractor: SessionStore
) : BasePresenter<PaymentDetailsView>() {

    /**
     * Set by updateAmount to whether the last parsed amount is above zero; it is one of the two
     * inputs to updateSubmitEnabled.
     */
    private var hasAmount = false

    /**
     * Uses the locale's decimal separator, the same one AmountParser uses, so the watcher and the
     * parser agree on where the fraction starts.
     */
    private val amountTextWatcher = RxAmountTextWatcher()
        .setSeparator(getDecimalFormatSymbols().decimalSeparator)

    /**
     * Holds the manual purpose set through setPurpose. showNdsPurpose clears it for every Nds kind
     * except Manually, and updatePurposeText prefers it over the generated text while it is
     * non-empty.
     */
    private var purpose = ""
    /**
     * SIMPLE payments start invalid until validatePurpose accepts a purpose, and every other type
     * starts valid.
     */
    private var purposeValid = paymentType != PaymentType.SIMPLE

    /**
     * Emitted by onFinished to end the limits request started under the loaders feature.
     */
    private val stopSignal = PublishSubject.create<Boolean>()

    override fun onFirstViewAttach() {
        // For a Manually Nds, the stored purpose is adopted as the manual purpose first, so that
        // updatePurposeText inside applyTransactionType keeps it instead of regenerating it.
        if (infoHolder.nds is Manually) setPurpose(infoHolder.budgetCode.orEmpty())
        screenConfigurator.execute(viewState)

        viewState.showAccount(infoHolder.accountFrom)
        viewState.showDate(infoHolder.documentDate)

        // Each resolve step falls back to the interactor's default when nothing is stored, and
        // each apply step writes the code back into infoHolder and shows it.
        applyPurposeCode(resolvePurposeCode())
        applyPriority(resolvePriority())
        applyTransactionType(resolveTransactionType())

        // SIMPLE shows the stored Nds, or NoNds when unset; JKH and both tax types always show
        // NoNds; other types show nothing here.
        when (paymentType) {
            PaymentType.SIMPLE -> viewState.showNdsPicked(infoHolder.nds ?: NoNds())
            PaymentType.JKH,
            PaymentType.TAX_SELF,
            PaymentType.TAX_OTHER -> viewState.showNdsPicked(NoNds())
            else -> Unit
        }

        infoHolder.taxAmount?.let(viewState::showCommission)

        infoHolder.budgetCode?.let(viewState::showInfo)
    }

    fun onFinished() {
        // The stop signal goes out before the error state is shown, ending any limits request
        // bound to it.
        stopSignal.onNext(true)
        viewState.showErrorState()
    }

    fun onPurposeClick() {
        viewState.hideLoading()
    }

    /**
     * Maps the chosen option id to an Nds, and an unknown id re-applies the currently stored Nds.
     */
    fun onNdsSelected(it: Int) {
        applyNds(
            when (it) {
                R.id.ten_percent -> Custom("10")
                R.id.twenty_percent -> Custom("20")
                R.id.no_nds -> NoNds()
                else -> infoHolder.nds
            }
        )
    }

    fun refreshPurpose() {
        viewState.showCustomError(infoHolder.budgetCode.orEmpty())
    }

    fun applyNds(nds: Nds?) {
        infoHolder.nds = nds

        val percent = infoHolder.nds?.value.orEmpty()
        // The share is the Nds part of a gross amount: taxAmount 1200 at rate 20 gives 1200 / 120
        // * 20 = 200. A blank rate leaves penaltyAmount untouched, and a missing amount counts as
        // 0.
        if (!percent.isBlank()) {
            infoHolder.penaltyAmount = (infoHolder.taxAmount ?: 0.0) / (100.0 + percent.toDouble()) * percent.toDouble()
        }

        viewState.showNds(nds)

        // A null Nds skips the purpose rebuild, so purpose and the shown text stay as they were.
        nds?.let { showNdsPurpose(infoHolder.nds) }
        selectNdsOption(nds)
    }

    fun onLimitsRequested() {
        // Only corporate sessions query limits; other sessions go straight to the Nds reason
        // dialog.
        if (userInfoInteractor.isCorporate) {
            loadLimits()
        } else {
            viewState.showNdsReasonDialog()
        }
    }

    fun onContinueClicked() {
        viewState.showNdsDialog()
    }

    fun bindAmountInput(root: TextInputLayout, editText: EditText) {
        // Each event first disables confirm, and updateAmount enables it again once the value
        // parses and the purpose is valid.
        val amountChanged = amountTextWatcher
            .bindEditTextWithLayout(root, editText)
            .doOnEach { viewState.setConfirmEnabled(false) }
            .map(SpaceStripper) // all spaces removed
            .map(AmountParser) // convert string into amount
            .doOnError {
                // retry() below subscribes again after the error, so later input is still parsed.
                viewState.showLimitError(R.string.simple_payment_error_amount_format)
            }
            .retry()
            .subscribe(
                { amount ->
                    updateAmount(amount)
                },
                IgnoringErrorHandler
            )

        bindUntilDestroy(amountChanged)
    }

    fun onPurposeChanged(it: String) {
        // The text is stored when no manual purpose is set or when it differs from that purpose;
        // repeating the manual purpose unchanged is ignored.
        if (purpose.isEmpty() || it != purpose) {
            infoHolder.budgetCode = it
            validatePurpose(it)
        }
    }

    /**
     * Unlike onPurposeChanged, this also records the text as the manual purpose, which later wins
     * in updatePurposeText.
     */
    fun setPurpose(code: String) {
        infoHolder.budgetCode = code
        purpose = code

        viewState.showInfo(code)
        validatePurpose(code)
    }

    fun applyTransactionType(it: CurrencyTransactionTypeCode) {
        infoHolder.paymentPurpose = it.code
        // The code is shown, or the description when the code is empty, and the code is then
        // inserted into the purpose text as a {VO...} tag.
        viewState.showAmount(it.code.ifEmpty { it.description })
        updatePurposeText(it.code)
    }

    fun getPriorities(): List<PaymentPriority> {
        return interactor.getPaymentPriorities()
    }

    fun applyPriority(it: PaymentPriority) {
        // The priority code is kept in docNumber and shown through showBic.
        infoHolder.docNumber = it.code
        viewState.showBic(it.code)
    }

    fun getPurposeCodes(): List<PaymentPurposeCode> {
        return interactor.getPaymentPurposeCodes()
    }

    fun applyPurposeCode(it: PaymentPurposeCode) {
        // The purpose code is kept in taxPeriod, and the description is shown when the code is
        // empty.
        infoHolder.taxPeriod = it.code
        viewState.showPaymentPurpose(it.code.ifEmpty { it.description })
    }

    private fun toggleLoader(show: Boolean) {
        // true shows the content state and false shows the error state.
        if (show) viewState.showContentState() else viewState.showErrorState()
    }

    private fun showNdsPurpose(nds: Nds?) {
        // Custom, NoNds and NotTaxed each strip earlier Nds text from the stored purpose, append
        // their own suffix and clear the manual purpose. Manually instead makes the manual purpose
        // the stored one. For Custom with penaltyAmount 200.5, the suffix holds "200.5" as
        // formatted by #0.##.
        val source = when (nds) {
            is Custom -> {
                purpose = ""
                StringUtils.removeVatText(infoHolder.budgetCode.orEmpty()) +
                        resources.getString(
                            R.string.simple_payment_nds_custom_value,
                            formatWithPattern(
                                infoHolder.penaltyAmount ?: 0.0,
                                "#0.##"
                            )
                        )
            }
            is NoNds -> {
                purpose = ""
                StringUtils.removeVatText(infoHolder.budgetCode.orEmpty()) +
                        resources.getString(R.string.simple_payment_nds_no)
            }
            is NotTaxed -> {
                purpose = ""
                StringUtils.removeVatText(infoHolder.budgetCode.orEmpty()) +
                        resources.getString(R.string.simple_payment_nds_not_taxed)
            }
            is Manually -> {
                infoHolder.budgetCode = purpose
                purpose
            }
            null -> {
                purpose = ""
                null
            }
        }

        viewState.showInfo(source.orEmpty())
    }

    private fun updatePurposeText(code: String) {
        // Code "01" gives the tag "{VO01}", while an empty code gives no tag, so an existing tag
        // is replaced by nothing.
        val insertion = code.takeUnless { it.isEmpty() }?.let { "{VO$it}" }.orEmpty()

        val purpose = infoHolder.budgetCode.orEmpty()

        // Matches greedily from the first '{' to the last '}', so purpose "{VO99} rent" with code
        // "01" becomes "{VO01} rent". A purpose without braces gets the tag put in front instead.
        val regex = Regex("\\{.+[}]")
        val updated = regex.takeIf { it.containsMatchIn(purpose) }?.replace(purpose, insertion)
            ?: "$insertion $purpose"

        val actual = updated.trim()

        // a manually entered purpose takes precedence over the generated one
        val result = this.purpose.takeUnless { it.isEmpty() } ?: actual

        // The result is stored as well as shown, so the next call starts from it.
        infoHolder.budgetCode = result

        viewState.showInfo(result)
    }

    private fun loadLimits() {
        // With the loaders feature, progress toggles the content or error state and the request is
        // tied to stopSignal; otherwise it runs with neither.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            // taxAmount must be set before limits are requested, because !! throws otherwise.
            val limitsObservable = interactor.getLimit(
                infoHolder.accountFrom.account,
                infoHolder.taxAmount!!
            )
                .subscribeOn(Schedulers.io())
                .handleProgress { toggleLoader(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { limitInfo ->
                        if (limitInfo.isPresent) {
                            // A present limit is shown, and an empty result opens the Nds reason
                            // dialog instead.
                            viewState.showLimit(limitInfo.get())
                        } else {
                            viewState.showNdsReasonDialog()
                        }
                    },
                    FkLimitsErrorHandler
                )

            bindUntilDestroy(limitsObservable.disposeWhen(stopSignal))
        } else {
            val limitsObservable = interactor.getLimit(
                infoHolder.accountFrom.account,
                infoHolder.taxAmount!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { limitInfo ->
                        if (limitInfo.isPresent) {
                            viewState.showLimit(limitInfo.get())
                        } else {
                            viewState.showNdsReasonDialog()
                        }
                    },
                    LimitsErrorHandler
                )

            bindUntilDestroy(limitsObservable)
        }
    }

    private fun updateSubmitEnabled() {
        // Confirm is enabled only when the amount is above zero and the purpose passed validation.
        viewState.setConfirmEnabled(hasAmount && purposeValid)
    }

    private fun validatePurpose(code: String) {
        // Only SIMPLE payments are checked: text without the lowercase marker "ндс" yields the Nds
        // error, and every other type always passes.
        val actual = when {
            paymentType == PaymentType.SIMPLE && !code.lowercase(Locale.ROOT).contains("ндс") ->
                resources.getString(R.string.simple_payment_nds_purpose_error)
            paymentType == PaymentType.SIMPLE && code.isEmpty()                               ->
                resources.getString(R.string.simple_payment_empty_purpose_error)
            else                                                                              ->
                null
        }

        // A null message means valid, and the message or null is passed to showError in either
        // case.
        purposeValid = actual == null

        viewState.showError(actual)
        updateSubmitEnabled()
    }

    private fun resolveTransactionType(): CurrencyTransactionTypeCode {
        // A stored code must match a listed code, since first throws when none matches; an empty
        // or null code uses the default.
        val default = interactor.getCurrencyTransactionTypeCode()
        return infoHolder.paymentPurpose.orEmpty()
            .takeUnless(String::isEmpty)
            ?.let { _ ->
                interactor.getCurrencyTransactionTypeCodes()
                    .first { it.code == infoHolder.paymentPurpose }
            }
            ?: default
    }

    private fun resolvePriority(): PaymentPriority {
        // Same rule as resolveTransactionType, applied to docNumber and the priority list.
        val default = interactor.getPaymentPriority()
        return infoHolder.docNumber.orEmpty()
            .takeUnless(String::isEmpty)
            ?.let { _ ->
                interactor.getPaymentPriorities()
                    .first { it.code == infoHolder.docNumber }
            }
            ?: default
    }

    private fun resolvePurposeCode(): PaymentPurposeCode {
        // Same rule as resolveTransactionType, applied to taxPeriod and the purpose-code list.
        val default = interactor.getPaymentPurposeCode()
        return infoHolder.taxPeriod.orEmpty()
            .takeUnless(String::isEmpty)
            ?.let { _ ->
                interactor.getPaymentPurposeCodes()
                    .first { it.code == infoHolder.taxPeriod }
            }
            ?: default
    }

    private fun updateAmount(amount: Double) {
        infoHolder.taxAmount = amount

        val percent = infoHolder.nds?.value.orEmpty()
        // Same share as in applyNds: an amount of 1100 at rate 10 gives 1100 / 110 * 10 = 100.
        if (!percent.isBlank()) {
            val ndsVal = percent.toDouble()
            infoHolder.penaltyAmount = amount / (100 + ndsVal) * ndsVal
        }

        viewState.showNds(infoHolder.nds)

        showNdsPurpose(infoHolder.nds)

        // Zero or negative amounts keep confirm disabled.
        hasAmount = amount > 0.0

        updateSubmitEnabled()
    }

    fun selectNdsOption(nds: Nds?) {
        // Custom "10" and "20" map to their options and any other Custom rate maps to other. NoNds
        // maps to no_nds, any other non-null Nds maps to other, and null selects nothing.
        @IdRes val select = when (nds) {
            is Custom ->
                when (nds.value) {
                    "10" -> R.id.ten_percent
                    "20" -> R.id.twenty_percent
                    else -> R.id.other
                }
            is NoNds -> R.id.no_nds
            else -> nds?.let { R.id.other }
        }

        select?.let(viewState::showMessageRes)
    }

    @AssistedInject.Factory
    interface PresenterFactory {

        /**
         * Only paymentType is passed here; the remaining constructor arguments are injected.
         */
        fun create(paymentType: PaymentType): PaymentDetailsPresenter
    }


    private object SpaceStripper : Function<String, String> {
        override fun apply(it: String): String {
            // Only the plain space character is removed; other whitespace is left for the parser.
            return it.replace(" ", "")
        }
    }

    private object AmountParser : Function<String, Double> {
        override fun apply(it: String): Double {
            // Any exception thrown here reaches doOnError in bindAmountInput, which shows the
            // format error before retry resubscribes.
            return it.toDoubleWithSeparator(getDecimalFormatSymbols().decimalSeparator)
        }
    }

    private object IgnoringErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are already shown to the user in doOnError
        }
    }

    private object FkLimitsErrorHandler : Consumer<Throwable> {
        /**
         * The error is reported to CrashReporter, and the view gets no message.
         */
        override fun accept(t: Throwable) = CrashReporter.reportThrowable(t)
    }

    private object LimitsErrorHandler : Consumer<Throwable> {
        /**
         * Same handling as FkLimitsErrorHandler, used when the loaders feature is off.
         */
        override fun accept(t: Throwable) = CrashReporter.reportThrowable(t)
    }
}
