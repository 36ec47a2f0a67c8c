/*
 * Error raised when the requisites fallback for a contractor suggestion yields no BIC.
 */
package app.chat.bank.features.payment_missions.payments.domain

class ContractorSuggestionEmptyError : Error()
