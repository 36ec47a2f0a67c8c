/*
 * Immutable value marking a calendar date as working or non-working.
 */
package app.chat.bank.features.overnight.domain.model

import java.time.LocalDate

data class ProductionCalendarDate(
        val date: LocalDate,
        val isWorking: Boolean
)
