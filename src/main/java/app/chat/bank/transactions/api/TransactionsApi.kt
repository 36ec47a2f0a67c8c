/*
 * Declares the transaction calls to ib.php: saving a comment on a transaction, fetching an
 * account's transactions between two dates from two actions, and loading one payment order. Dates
 * and account numbers are passed as ready-made strings. On the list calls the query values are
 * nullable, and Retrofit leaves out any parameter that is null.
 */
package app.chat.bank.transactions.api

import app.chat.bank.models.e.status.TypeResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransactionsApi {
    @FormUrlEncoded
    @POST("ib.php?do=saveComment")
    fun saveComment(
        @Field("account") accountNumber: String,
        @Field("id") accountId: String,
        @Field("date") date: String,
        @Field("comm") comment: String
    ): Observable<TypeResponse>

    /**
     * The src=rbs value is fixed in the path, so only the account and the dates vary between
     * calls.
     */
    @GET("ib.php?do=trans&src=rbs")
    fun getTransactionsRbs(
            @Query("account") accountNumber: String?,
            @Query("begin") dateFrom: String?,
            @Query("end") dateTo: String?
    ): Observable<TransactionsApiModel>

    /**
     * Takes the same parameters as the rbs call but uses a different action. Both decode to
     * TransactionsApiModel.
     */
    @GET("ib.php?do=transCredit")
    fun getTransactionsCredit(
            @Query("account") accountNumber: String?,
            @Query("begin") dateFrom: String?,
            @Query("end") dateTo: String?
    ): Observable<TransactionsApiModel>

    /**
     * Returns the payment order inside ApiResponse, so the caller must check the result before
     * reading the order.
     */
    @GET("ib.php?do=getDoc")
    fun getDocument(
            @Query("account") accountNumber: String,
            @Query("id") docId: String
    ): Single<ApiResponse<TransactionPaymentOrderApiModel>>

}
