/*
 * Immutable value pairing an availability flag with an end date.
 */
package app.chat.bank.features.overnight.domain.model

import java.time.LocalDate

data class OvernightInfo(
        val isAvailable: Boolean,
        val endDate: LocalDate
)
