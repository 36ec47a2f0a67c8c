/*
 * Passes account requisite requests straight to the Retrofit API, without caching or mapping.
 */
package app.chat.bank.di.navigation

import io.reactivex.Single

class AccountRequisitesRepository(private val api: AccountRequisitesApi) {
    fun fetchRequisites(accountNumber: String): Single<AccountRequisites> =
        api.fetchRequisites(accountNumber)
}
