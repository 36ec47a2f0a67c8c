/*
 * Declares separate member-injection methods for the four drafts screens: recipient, comment,
 * payer and the drafts list.
 */
package app.chat.bank.paymentmissions.drafts.di

import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragment
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragment
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragment
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragment

interface DraftsFragmentInjector {

    /**
     * Each method has its own name, so a fragment must call the one that matches its type.
     */
    fun injectRecipient(fragment: PaymentOrderRecipientFragment)

    fun injectComment(fragment: PaymentOrdersCommentFragment)

    fun injectPayer(fragment: PaymentOrdersPayerFragment)

    fun injectDrafts(fragment: PaymentMissionDraftsFragment)
}
