/*
 * Performs the same test as isNotSelectAll: true for every DraftInfoBase that is not a
 * DraftSelectAll.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll

fun isNotSelectAllForSign(draft: DraftInfoBase) = draft !is DraftSelectAll
