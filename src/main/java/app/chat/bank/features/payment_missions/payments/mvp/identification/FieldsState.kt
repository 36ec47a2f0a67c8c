/*
 * Holds the validity flags of the identification form, and isValid combines them to decide whether
 * the form may go to its next step, starting from a default with every flag false.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification

data class FieldsState(
    val isIdentificationYoreSelected: Boolean,
    val isIdentificationValueValid: Boolean,
    val isPeriodValid: Boolean,
    val isPeriodRequired: Boolean
) {
    // The period only has to be valid for types that require it
    val isValid: Boolean
        get() = isIdentificationYoreSelected && isIdentificationValueValid && (isPeriodValid || !isPeriodRequired)

    companion object {

        // Every flag false, so isValid stays false until a type is selected.
        fun defaultState(): FieldsState = FieldsState(
            isIdentificationYoreSelected = false,
            isIdentificationValueValid = false,
            isPeriodValid = false,
            isPeriodRequired = false
        )
    }
}
