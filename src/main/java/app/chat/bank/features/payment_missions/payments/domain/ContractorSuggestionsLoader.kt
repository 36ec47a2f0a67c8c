/*
 * Resolves one contractor suggestion for an account number and INN. The contragent lookup runs
 * first. When it returns no contractors, the requisites found by INN are used instead, and they
 * are fetched again by INN and account when they carry an account. The fallback yields one
 * contractor holding only name, KPP and BIC, or fails with ContractorSuggestionEmptyError when it
 * has no BIC. Either branch produces a non-empty list, and its first element is emitted as a
 * one-item Observable.
 */
package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.features.payment_missions.payments.data.model.Contractors
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository
import io.reactivex.Observable
import io.reactivex.Single

class ContractorSuggestionsLoader(private val contractorSuggestions: PaymentRequisitesRepository) {

    fun fetchContractorSuggestions(accountNumber: String, inn: String): Observable<Contractors.Data.Contractor> {
        return contractorSuggestions.findContragents(accountNumber, inn)
                .flatMap { contractors ->
                    if (contractors.data?.contractors.isNullOrEmpty()) {
                        // Null data, a null list and an empty list all take this fallback path.
                        contractorSuggestions.getRequisitesByInn(inn)
                                .flatMap { contractor ->
                                    contractor.data?.account?.let {
                                        // The account from the first response is sent back with
                                        // the INN, and the second response replaces the first.
                                        contractorSuggestions.getRequisitesByInnAndId(inn, it)
                                    } ?: Single.just(contractor)
                                }
                                .map { contractor ->
                                    if (contractor.data?.bic == null) {
                                        // Thrown inside map, this ends the stream with an error
                                        // instead of emitting a contractor.
                                        throw ContractorSuggestionEmptyError()
                                    }
                                    // Only name, BIC and KPP are taken from the requisites, so
                                    // the remaining four fields stay null.
                                    listOf(
                                            Contractors.Data.Contractor(
                                                    name = contractor.data.name,
                                                    inn = null,
                                                    kpp = contractor.data.kpp,
                                                    account = null,
                                                    bic = contractor.data.bic,
                                                    bankName = null,
                                                    purpose = null
                                            )
                                    )
                                }
                    } else {
                        // The isNullOrEmpty check above guarantees that both data and the list are
                        // non-null here.
                        Single.just(contractors.data!!.contractors!!)
                    }
                }
                .map { contractors -> contractors.first() }
                .toObservable()
    }
}
