/*
 * Error carrying the violation message of a matched payment limitation.
 */
package app.chat.bank.features.payment_missions.payments.domain

class PaymentLimitationsError(message: String) : Error(message)
