/*
 * Tells whether a draft list entry is anything other than the DraftSelectAll item.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll

fun isNotSelectAll(draft: DraftInfoBase) = draft !is DraftSelectAll
