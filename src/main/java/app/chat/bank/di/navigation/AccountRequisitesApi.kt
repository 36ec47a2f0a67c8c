/*
 * Retrofit endpoint that fetches requisites for one account number as a single-emission Rx stream.
 */
package app.chat.bank.di.navigation

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountRequisitesApi {
    @GET("ib.php?do=accRek")
    fun fetchRequisites(@Query("account") accountNumber: String): Single<AccountRequisites>
}
