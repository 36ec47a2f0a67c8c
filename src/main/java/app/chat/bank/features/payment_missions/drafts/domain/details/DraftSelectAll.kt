/*
 * A select-all entry among the drafts, holding only its own checked state.
 */
package app.chat.bank.features.payment_missions.drafts.domain.details

data class DraftSelectAll(
    val isChecked: Boolean = false
) : DraftInfoBase()
