/*
 * Fetches AccountRequisites for one account and narrows the result to its nested Requisites block.
 */
package app.chat.bank.di.requisites.repo

import app.chat.bank.di.navigation.AccountRequisites
import app.chat.bank.di.navigation.AccountRequisitesRepository
import io.reactivex.functions.Function
import io.reactivex.Single

class RequisitesRepository(
    private val requisites: AccountRequisitesRepository
) {
    fun getRequisites(accountNumber: String): Single<AccountRequisites.Data.Requisites> =
        requisites.fetchRequisites(accountNumber)
            .map(RequisitesMapper)

    private object RequisitesMapper : Function<AccountRequisites, AccountRequisites.Data.Requisites> {
        // If data or its requisites is null, requireNotNull throws IllegalArgumentException inside
        // map, so the Single fails instead of emitting null.
        override fun apply(data: AccountRequisites): AccountRequisites.Data.Requisites = requireNotNull(data.data?.requisites)
    }
}
