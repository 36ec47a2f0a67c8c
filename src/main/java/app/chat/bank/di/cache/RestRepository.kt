/*
 * Exposes two BankApiService calls as properties. Each read of products or clientInfo calls the
 * service again and returns a new Observable.
 */
package app.chat.bank.di.cache

import app.chat.bank.api.BankApiService
import app.chat.bank.models.accounts.AccountResponse
import app.chat.bank.models.forms.FormResponse
import io.reactivex.Observable

class RestRepository(private val restApi: BankApiService) {

    val products: Observable<FormResponse>
        get() =  restApi.getLocals()
    val clientInfo: Observable<AccountResponse>
        get() =  restApi.getLoadServices()

}
