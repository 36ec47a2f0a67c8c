package app.chat.bank.di.navigation

import io.reactivex.s
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountRequisitesApi {
    @GET("ib.php?do=accRek")
    fun fetchRequisites(@Query("account") accountNumber: String): s<AccountRequisites>
}
