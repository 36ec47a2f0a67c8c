/*
 * Domain tariff with non-null name, account and services, and optional extra info.
 */
package app.chat.bank.tariffs.domain.model

data class Tariff(
    val tariffName: String,
    val relateAccountNumber: String,
    val relateAccountName: String,
    val tariffServices: List<TariffService>,
    val extraInfo: TariffExtraInfo?
)
