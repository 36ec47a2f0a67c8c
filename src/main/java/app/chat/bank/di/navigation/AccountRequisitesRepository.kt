package app.chat.bank.di.navigation

import io.reactivex.s

class AccountRequisitesRepository(private val api: AccountRequisitesApi) {
    /**
     * This passes the API call through unchanged, with no caching, mapping or error handling.
     */
    fun fetchRequisites(accountNumber: String): s<AccountRequisites> =
        api.fetchRequisites(accountNumber)
}
