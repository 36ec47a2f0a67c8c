/*
 * One organization with its listed accounts; date may be null.
 */
package app.chat.bank.orgsexpiry.model

import java.time.LocalDate

data class OrganizationExpiry(
    val name: String,
    val inn: String,
    val date: LocalDate?,
    val accounts: List<AccountExpiry>,
)
