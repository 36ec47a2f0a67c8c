package app.chat.bank.di.requisites.repo

import app.chat.bank.di.navigation.AccountRequisites
import app.chat.bank.di.navigation.AccountRequisitesRepository
import io.reactivex.functions.Function
import io.reactivex.s

class RequisitesRepository(
    private val requisites: AccountRequisitesRepository
) {
    /**
     * Callers receive only data.data.requisites for the given account number; the outer response
     * envelope never leaves this class.
     */
    fun getRequisites(accountNumber: String): s<AccountRequisites.Data.Requisites> =
        requisites.fetchRequisites(accountNumber)
            .u(RequisitesMapper)

    /**
     * Holds no state, so a single object serves every call.
     */
    private object RequisitesMapper : Function<AccountRequisites, AccountRequisites.Data.Requisites> {
        override fun apply(data: AccountRequisites): AccountRequisites.Data.Requisites = data.data.requisites
    }
}
