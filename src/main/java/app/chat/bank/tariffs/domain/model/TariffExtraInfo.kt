/*
 * Domain extra tariff info, with the date kept as an unparsed string.
 */
package app.chat.bank.tariffs.domain.model

data class TariffExtraInfo(
    val date: String,
    val sum: Double,
    val count: Int,
    val name: String
)
