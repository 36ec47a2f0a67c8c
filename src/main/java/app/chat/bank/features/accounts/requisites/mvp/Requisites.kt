/*
 * Display model for the screen. The nullable inn, kpp and bankInn decide whether their groups are
 * shown.
 */
package app.chat.bank.features.accounts.requisites.mvp

data class Requisites(
    val recipient: String,
    val inn: String?,
    val kpp: String?,
    val city: String,
    val account: String,
    val correspondentAccount: String,
    val bic: String,
    val bankInn: String?
)
