/*
 * Clears a draft's check by copying a DraftInfo with isChecked set to false; any other
 * DraftInfoBase is returned as is.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase

fun uncheckDraft(draft: DraftInfoBase) = if (draft is DraftInfo) draft.copy(isChecked = false) else draft
