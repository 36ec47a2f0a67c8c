/*
 * Thin pass-through over PaymentRequisitesApi for requisite lookups and counterparty search,
 * returning each API Single unchanged without mapping or error handling.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.data.model.Contractor
import app.chat.bank.features.payment_missions.payments.data.model.Contractors
import io.reactivex.Single

class PaymentRequisitesRepository(private val api: PaymentRequisitesApi) {

    fun getRequisitesByInn(innNumber: String): Single<Contractor> = api.getRequisitesByInn(innNumber)

    fun getRequisitesByInnAndId(innNumber: String, id: String): Single<Contractor>
            = api.getRequisitesByInnAndId(innNumber, id)

    /**
     * The account number is sent as the "from" field and the INN as the "search" field.
     */
    fun findContragents(accountNumber: String, innNumber: String): Single<Contractors> =
            api.findContragents(accountNumber, innNumber)
}
