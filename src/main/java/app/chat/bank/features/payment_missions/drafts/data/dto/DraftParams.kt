/*
 * Bundles a required account number with an optional search string and start and end dates, each
 * null by default.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import java.time.LocalDate

data class DraftParams(
    val accountNumber: String,
    val search: String? = null,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
)
