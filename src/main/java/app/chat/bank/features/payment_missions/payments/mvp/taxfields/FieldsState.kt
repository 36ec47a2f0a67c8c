/*
 * Tracks whether each of eight tax-payment fields is valid and combines them into one verdict.
 * isValid is true only when all eight flags are true. getEmpty sets every flag to false, so a
 * fresh form counts as invalid until each field passes. Only the KBK, OKTMO and payer status flags
 * have getters; the other five are read only by isValid.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields

data class FieldsState(
        private val isUinValid: Boolean,
        private val isPayerStatusValid: Boolean,
        private val isKbkValid: Boolean,
        private val isOktmoValid: Boolean,
        private val isPaymentBaseValid: Boolean,
        private val isTaxAgeValid: Boolean,
        private val isDocumentNumberValid: Boolean,
        private val isDocumentDateValid: Boolean,
) {

    fun getIsKbkValid() = isKbkValid

    fun getIsOktmoValid() = isOktmoValid

    fun getIsPayerStatusValid() = isPayerStatusValid

    /**
     * The && chain stops at the first false flag. For example, seven valid fields and an invalid
     * document date still give false.
     */
    fun isValid() = isUinValid
            && isPayerStatusValid
            && isKbkValid
            && isOktmoValid
            && isPaymentBaseValid
            && isTaxAgeValid
            && isDocumentNumberValid
            && isDocumentDateValid

    companion object {

        fun getEmpty(): FieldsState {
            return FieldsState(
                    isUinValid = false,
                    isPayerStatusValid = false,
                    isKbkValid = false,
                    isOktmoValid = false,
                    isPaymentBaseValid = false,
                    isTaxAgeValid = false,
                    isDocumentNumberValid = false,
                    isDocumentDateValid = false,
            )
        }
    }
}
