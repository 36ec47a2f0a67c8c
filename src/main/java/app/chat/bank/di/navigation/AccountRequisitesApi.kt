package app.chat.bank.di.navigation

import io.reactivex.Single
import retrofit2.w.f_2
import retrofit2.w.t

interface AccountRequisitesApi {
    @f_2("ib.php?do=accRek")
    fun fetchRequisites(@t("account") accountNumber: String): Single<AccountRequisites>
}
