/*
 * Holds a PaymentRequisitesRepository privately and declares no members of its own.
 */
package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository

class PaymentRepositoryHolder(private val repository: PaymentRequisitesRepository)
