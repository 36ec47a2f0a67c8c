/*
 * Plain data holder for one account transaction; credit and debit amounts may be null, and comment
 * is the only mutable field.
 */
package app.chat.bank.features.transactions.domain

data class Transaction(
    val id: String,
    val date: String,
    val name: String,
    val counterpartyAccount: String,
    val bic: String,
    val kpp: String,
    val inn: String,
    val description: String,
    val creditAmount: Double?,
    val debitAmount: Double?,
    val oper: String,
    val bank: String,
    var comment: String?
)
