/*
 * Display-ready account row: masked number, optional drawable ids, and expiry text.
 */
package app.chat.bank.features.organizations_expiry.mvp.model

data class AccountExpiryUi(
    val name: String,
    val number: String,
    val paymentSystem: Int?,
    val type: Int?,
    val expiryDateStr: String?
)
