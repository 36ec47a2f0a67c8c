/*
 * Organization display row; isExpanded is mutable so the adapter toggles it in place.
 */
package app.chat.bank.features.organizations_expiry.mvp.model

data class OrganizationExpiryUi(
    val name: String,
    val inn: String,
    val expiryDateStr: String?,
    val accounts: List<AccountExpiryUi>,
    var isExpanded: Boolean
)
