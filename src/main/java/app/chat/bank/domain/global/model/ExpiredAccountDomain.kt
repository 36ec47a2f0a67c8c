/*
 * Immutable account record: number, full and short names, inn and a nullable dovDate.
 */
package app.chat.bank.domain.global.model

import java.time.LocalDate

data class ExpiredAccountDomain(
        val number: String,
        val name: String,
        val shortName: String,
        val dovDate: LocalDate?,
        val inn: String
)
