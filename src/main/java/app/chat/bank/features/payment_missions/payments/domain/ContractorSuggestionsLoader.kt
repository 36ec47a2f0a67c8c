package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.features.payment_missions.payments.data.model.ContractorsResponse
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository
import io.reactivex.Observable
import io.reactivex.Single

class ContractorSuggestionsLoader(private val contractorSuggestions: PaymentRequisitesRepository) {

    /**
     * Emits one contractor: the first one found by account and INN. If none is found, it builds
     * one from the requisites looked up by INN alone.
     */
    fun fetchContractorSuggestions(accountNumber: String, inn: String): Observable<ContractorsResponse.ContractorsData.ContractorInfo> {
        return contractorSuggestions.findContragents(accountNumber, inn)
                .flatMap { contractors ->
                    if (contractors.data.list.isEmpty()) {
                        contractorSuggestions.getRequisitesByInn(inn)
                                .flatMap { contractor ->
                                    contractor.data.account?.let {
                                        // When the INN lookup names an account, refetch the
                                        // requisites for that INN and account. Otherwise keep the
                                        // first result.
                                        contractorSuggestions.getRequisitesByInnAndId(inn, it)
                                    } ?: Single.just(contractor)
                                }
                                .map { contractor ->
                                    if (contractor.data.bic == null) {
                                        // Without a BIC the requisites cannot form a suggestion,
                                        // so the stream fails here.
                                        throw ContractorSuggestionEmptyError()
                                    }
                                    // Only correspondent account, BIC and KPP are known here, so
                                    // the remaining four fields stay null.
                                    listOf(
                                            ContractorsResponse.ContractorsData.ContractorInfo(
                                                    contractor.data.correspondentAccount,
                                                    contractor.data.bic,
                                                    contractor.data.kpp,
                                                    null,
                                                    null,
                                                    null,
                                                    null
                                            )
                                    )
                                }
                    } else {
                        Single.just(contractors.data.list)
                    }
                }
                .map { contractors -> contractors.firstOrNull() }
                .toObservable()
    }
}
