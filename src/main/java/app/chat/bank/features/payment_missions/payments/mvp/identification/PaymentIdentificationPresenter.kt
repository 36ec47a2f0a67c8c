/*
 * Drives the payment identification form. Each callback from the view copies the current
 * FieldsState with one flag changed and stores the entered value in the shared PaymentDetails,
 * then renderFields sends the combined validity to the view's next button. Picking a type resets
 * the flags from that type's own FieldsState, so the identifier and, where required, the period
 * must be entered again before the form is valid. The view works with periods as "MM.yyyy" strings
 * and PaymentDetails holds them as YearMonth, with formatPeriod and parsePeriod converting between
 * the two. On first attach, a type and identifier already held in PaymentDetails are shown again.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification

import app.chat.bank.domain.global.model.PaymentIdentificationType
import app.chat.bank.domain.global.model.PaymentIdentificationType.DOCUMENT_NUMBER
import app.chat.bank.domain.global.model.PaymentIdentificationType.IDENTIFIER_DOCUMENT
import app.chat.bank.domain.global.model.PaymentIdentificationType.IDENTIFIER_SERVICE
import app.chat.bank.domain.global.model.PaymentIdentificationType.PERSONAL_ACCOUNT
import app.chat.bank.domain.global.model.PaymentIdentificationType.SINGLE_ACCOUNT
import app.chat.bank.features.payment_missions.payments.domain.PaymentRequestBuilder
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import moxy.MvpPresenter
import ru.diftechsvc.R

class PaymentIdentificationPresenter(
    private val infoHolder: PaymentDetails,
    private val interactor: PaymentRequestBuilder
) : MvpPresenter<PaymentIdentificationView>() {

    companion object {

        private const val PERIOD_DATE_PATTERN = "MM.yyyy"
    }

    /**
     * The last rendered flags; handlers derive the next state from it, so it must only be replaced
     * through renderFields.
     */
    private var fieldsState = FieldsState.defaultState()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        restoreSelectedType()
    }

    fun getIdentificationTypes(): List<PaymentIdentificationType> = interactor.getPaymentIdentificationTypes()

    fun onTypeSelected(selectedType: PaymentIdentificationType) {
        // Resets the value and period flags to false, even though PaymentDetails may still hold an
        // earlier identifier or period.
        val newFieldsState = selectedType.fieldsState()
        renderFields(newFieldsState)

        infoHolder.identificationType = selectedType

        viewState.setIdentifierType(selectedType)
    }

    fun onIdentifierChanged(identifier: String?) {
        // Only null marks the identifier invalid; no length or format check is made.
        val newFieldsState = fieldsState.copy(isIdentificationValueValid = identifier != null)
        renderFields(newFieldsState)

        infoHolder.description = identifier
    }

    fun onInfoClicked() {
        viewState.showInfo()
    }

    fun onPeriodChanged(period: String?) {
        // Null clears both the flag and the stored period without showing an error.
        if (period == null) {
            renderFields(fieldsState.copy(isPeriodValid = false))

            infoHolder.period = null
        } else {
            val parsedPeriod = period.parsePeriod()
            if (parsedPeriod != null) {
                val newFieldsState = fieldsState.copy(isPeriodValid = true)
                renderFields(newFieldsState)

                infoHolder.period = parsedPeriod

                viewState.onPeriodAccepted()
            } else {
                // An unparseable period leaves the flags and the stored period unchanged; only the
                // error is shown.
                viewState.showPeriodError(R.string.jkh_payment_identification_period_error)
            }
        }
    }

    fun restoreSelectedType() {
        val selectedType = infoHolder.identificationType
        val selectedIdentifier = infoHolder.description

        // Nothing is restored unless both type and identifier were saved. The flags come from the
        // type alone, so next stays disabled until onIdentifierChanged and, for types needing a
        // period, onPeriodChanged are called again.
        if (selectedType != null && selectedIdentifier != null) {
            val formattedPeriod = infoHolder.period.formatPeriod()
            val newFieldsState = selectedType.fieldsState()
            renderFields(newFieldsState)

            viewState.showSelectedIdentifier(selectedType, formattedPeriod, selectedIdentifier)
        }
    }

    private fun renderFields(newFieldState: FieldsState) {
        fieldsState = newFieldState

        viewState.setNextEnabled(fieldsState.isValid)
    }

    /**
     * Account and service types need a period; the two document types do not.
     */
    private fun PaymentIdentificationType.fieldsState(): FieldsState = when (this) {
        SINGLE_ACCOUNT,
        IDENTIFIER_SERVICE,
        PERSONAL_ACCOUNT -> FieldsState(
            isIdentificationYoreSelected = true,
            isIdentificationValueValid = false,
            isPeriodValid = false,
            isPeriodRequired = true
        )
        IDENTIFIER_DOCUMENT,
        DOCUMENT_NUMBER -> FieldsState(
            isIdentificationYoreSelected = true,
            isIdentificationValueValid = false,
            isPeriodValid = false,
            isPeriodRequired = false
        )
    }

    /**
     * A null period stays null, so showSelectedIdentifier can receive no period.
     */
    private fun YearMonth?.formatPeriod(): String? = this?.format(DateTimeFormatter.ofPattern(PERIOD_DATE_PATTERN))

    /**
     * Accepts two month digits, a dot and a four-digit year; any text not matching the pattern
     * yields null instead of throwing.
     */
    private fun String.parsePeriod(): YearMonth? = try {
        YearMonth.parse(this, DateTimeFormatter.ofPattern(PERIOD_DATE_PATTERN))
    } catch (e: DateTimeParseException) {
        null
    }
}
