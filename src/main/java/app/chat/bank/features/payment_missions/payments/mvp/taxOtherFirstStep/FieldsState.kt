/*
 * Tracks which of the three first-step inputs passed validation; the Next button is enabled only
 * when all three do.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

data class FieldsState(
    val isInnNumberValid: Boolean = false,
    val isContractorNameValid: Boolean = false,
    val isKppValid: Boolean = false,
) {
    val isAllValid: Boolean get() = isInnNumberValid && isContractorNameValid && isKppValid
}
