/*
 * Three states of a contractor suggestion lookup, shown through showSuggestionStatus.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

enum class ContractorSuggestionStatus {
    IN_PROGRESS, FOUND, NOT_FOUND
}
