/*
 * Declares the Retrofit GET calls, each returning an RxJava Single: a corporate sum for one
 * account, an account list for one source, and block records.
 */
package app.chat.bank.accounts

import app.chat.bank.response.ApiResponse
import app.chat.bank.models.account2.AccountCorpSum
import app.chat.bank.models.account2.AccountResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountsApi {

    @GET("ib.php?do=getSum")
    fun getCorpSum(@Query("account") account: String): Single<AccountCorpSum>

    @GET("ib.php?do=accountsList")
    fun getAccountsList(@Query("how") how: String): Single<AccountResponse>

    /**
     * The repository builds search as the current month in yyyyMM form, a dot, then the blocked
     * account numbers joined by dots.
     */
    @GET("ib.php?do=bulView&table=ib_cfm_blocks")
    fun getCfmBlocks(@Query("search") search: String): Single<ApiResponse<CfmBlocks>>
}
