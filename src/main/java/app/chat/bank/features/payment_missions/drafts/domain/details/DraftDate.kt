/*
 * Draft details entry holding an optional date; null means no date.
 */
package app.chat.bank.features.payment_missions.drafts.domain.details

import java.time.LocalDate

data class DraftDate(val date: LocalDate?) : DraftInfoBase()
