/*
 * Defines three transaction payment kinds: SIMPLE, JKH and TAX.
 */
package app.chat.bank.features.transactions.enums

enum class TransactionPaymentType {
    SIMPLE, JKH, TAX
}
