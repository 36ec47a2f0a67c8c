/*
 * Holds the validation state of the first tax step and writes the payer INN, name and KPP into the
 * shared payer holder as the view reports changes. Each change builds a new immutable FieldsState
 * and pushes its combined validity to the Next button, and onNextClicked navigates only while all
 * three fields are valid. When prefill data is supplied, the first view attach copies it into the
 * shared form and tax holders. It then replays the data through the same change handlers, so the
 * screen starts validated.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.domain.global.model.Custom
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import app.chat.bank.tools.utils.validators.KppValidator
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class TaxOtherPaymentFirstStepPresenter @AssistedInject constructor(
    @Assisted private val accountNumber: String,
    @Assisted private val prefillData: PrefillPaymentData?,
    private val payerHolder: PayerHolder,
    private val infoHolder: PaymentFormData,
    private val taxInfoHolder: PaymentRecord
) : BasePresenter<TaxOtherPaymentFirstStepView>() {

    private var fieldsState = FieldsState()

    /**
     * onFirstViewAttach runs once per presenter, so prefill is not reapplied after a configuration
     * change; Moxy replays the view commands it issued instead.
     */
    override fun onFirstViewAttach() {
        prefillData?.let {
            fillFromPrefill(it)
            onInnSuggestionSelected(InnSuggestion(it.ppMyInn, it.ppMyName))
            onContractorNameChanged(it.ppMyName ?: "")
            onKppChanged(it.ppMyKpp ?: "")
        }
    }

    private fun fillFromPrefill(prefill: PrefillPaymentData) {
        with(infoHolder) {
            payeeInn = prefill.recipientKpp
            payeeKpp = prefill.recipientInn
            payeeName = prefill.recipientName
            payerBankBic = prefill.recipientAccount
            taxAmount = prefill.amount
            budgetCode = prefill.paymentPurpose
            taxPeriod = prefill.paymentPurposeCode
            payeeAccount = prefill.bic
            if (!prefill.ndsCustom.isNullOrEmpty()) nds = Custom(prefill.ndsCustom!!)
            docNumber = prefill.paymentPriority
            paymentPurpose = prefill.currencyTransactionTypeCode
        }
        // With isComplete set, payerStatus and paymentBase must be non-null, as the !! assertions
        // throw otherwise; both are wrapped with an empty second value.
        if (prefill.isComplete) {
            with(taxInfoHolder) {
                paymentId = prefill.uin
                payerStatus = PayerStatus(prefill.payerStatus!!, "")
                payerBank = prefill.oktmo
                payerAccount = prefill.kbk
                paymentBase = PaymentBase(prefill.paymentBase!!, "")
                purpose = prefill.taxPeriod
                payeeName = prefill.documentNumber
                payeeAccount = prefill.documentDate
            }
        }
    }

    private fun isValidKpp(kpp: String?): Boolean {
        // Because && binds tighter than ||, the literal "0" counts as valid even if KppValidator
        // rejects it, and null is never valid.
        return kpp != null && KppValidator.isValid(kpp) || kpp == "0"
    }

    private fun updateFieldsState(fieldsState: FieldsState) {
        this.fieldsState = fieldsState
        viewState.setNextButtonEnabled(this.fieldsState.isAllValid)
    }

    fun onContractorNameChanged(contractorName: String) {
        payerHolder.payerName = contractorName;
        // Any non-empty name is valid, so even a single space enables this field.
        updateFieldsState(fieldsState.copy(isContractorNameValid = contractorName.isNotEmpty()))
        viewState.setContractorName(contractorName)
    }

    fun updateCancelVisibility(data: String) {
        viewState.setCancelButtonVisible(data.isNotEmpty())
    }

    fun onInnSuggestionSelected(selectedInnSuggestion: InnSuggestion) {
        selectedInnSuggestion.number.let { innNumber ->
            viewState.setInnNumber(innNumber)
            payerHolder.payerInn = innNumber
            // Any selected suggestion counts as a valid INN; the suggestion's name is only
            // displayed here, and payerName changes only through onContractorNameChanged.
            updateFieldsState(fieldsState.copy(isInnNumberValid = true))
        }
        viewState.setContractorName(selectedInnSuggestion.name)
    }

    fun onKppChanged(kpp: String) {
        val isKppValid = isValidKpp(kpp)
        // payerKpp is written on every change and is set to null when the KPP is invalid.
        if (fieldsState.isKppValid != isKppValid) {
            // The state is replaced only when validity flips, so an invalid KPP on a fresh screen,
            // where the flag already starts false, sends no button update.
            updateFieldsState(fieldsState.copy(isKppValid = isKppValid))
        }
        payerHolder.payerKpp = if (isKppValid) kpp else null
    }

    fun onNextClicked() {
        if (fieldsState.isAllValid) {
            viewState.openNextStep(accountNumber)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(accountNumber: String, prefillData: PrefillPaymentData?): TaxOtherPaymentFirstStepPresenter
    }
}
