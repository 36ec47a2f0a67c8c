/*
 * Immutable data holder for the fields of a payment order tied to a transaction. sum, debit and
 * credit are non-null doubles, while uin, inn2, kpp2, ft2 and f104 to f109 may be null.
 */
package app.chat.bank.features.transactions.domain

data class TransactionPaymentOrder(
    val num: String,
    val sum: Double,
    val uin: String?,
    val desc: String,
    val account2: String,
    val bic2: String,
    val name2: String,
    val inn2: String?,
    val bank2: String,
    val kc2: String,
    val account: String,
    val name: String,
    val inn: String,
    val bic: String,
    val bank: String,
    val kc: String,
    val kpp: String,
    val kpp2: String?,
    val oper: String,
    val ocher: String,
    val fc0: String,
    val f101: String,
    val f104: String?,
    val f105: String?,
    val f106: String?,
    val f107: String?,
    val f108: String?,
    val f109: String?,
    val f110: String,
    val sPurpose: String,
    val id: String,
    val debit: Double,
    val credit: Double,
    val abs_tid: String,
    val ft2: String?
)
