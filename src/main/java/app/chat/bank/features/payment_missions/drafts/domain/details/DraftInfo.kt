/*
 * Describes one draft as a list entry with display text, amount, dates, comment, signing and bank
 * status; isChecked is a var, so a row's selection can change in place.
 */
package app.chat.bank.features.payment_missions.drafts.domain.details

import java.time.ZonedDateTime

data class DraftInfo(
    val id: String?,
    val orderId: String,
    val companyName: String,
    val companyDescription: String,
    val summ: Double,
    val createdByEmployerDate: ZonedDateTime?,
    val date: ZonedDateTime?,
    val showCheckbox: Boolean = false,
    var isChecked: Boolean = false,
    val comment: String?,
    val createdByEmployerName: String?,
    val signCount: Int? = null,
    val bankStatus: String? = null,
    val resultDescription: String? = null
) : DraftInfoBase()
