/*
 * Domain service with a non-null name and a price kept as text.
 */
package app.chat.bank.tariffs.domain.model

data class TariffService(
    val name: String,
    val price: String
)
