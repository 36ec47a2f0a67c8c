/*
 * Marks a draft as checked by copying a DraftInfo with isChecked set to true; any other kind of
 * draft is returned unchanged.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase

fun checkDraft(draft: DraftInfoBase) = if (draft is DraftInfo) draft.copy(isChecked = true) else draft
