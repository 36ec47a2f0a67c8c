/*
 * Holds one card's details for the deposit flow; every field is a nullable String that defaults to
 * null.
 */
package app.chat.bank.deposit.domain

data class CardDomain(
    val mask: String? = null,
    val logo: String? = null,
    val expDate: String? = null,
    val sys: String? = null,
    val bank: String? = null,
    val fio: String? = null,
    val type: String? = null,
    val key: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val country: String? = null,
    val sum: String? = null
)
