/*
 * Named group of organizations with its own mutable expanded flag.
 */
package app.chat.bank.features.organizations_expiry.mvp.model

data class TypeExpiryUi(
    val name: String,
    val organizations: List<OrganizationExpiryUi>,
    var isExpanded: Boolean
)
