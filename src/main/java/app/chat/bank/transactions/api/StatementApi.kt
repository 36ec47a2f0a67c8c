/*
 * Declares two GET calls to ib.php that return raw response bodies: an export of an account's
 * transactions between two dates, and the PDF of one document. Nothing here parses the bytes, so
 * callers must read them.
 */
package app.chat.bank.transactions.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface StatementApi {
    @GET("ib.php?do=export")
    fun exportTransactions(
        @Query("type") exportType: String,
        @Query("account") accountNumber: String,
        @Query("begin") startDate: String,
        @Query("end") endDate: String
    ): Single<ResponseBody>

    @GET("ib.php?do=ibDoc&how=pdf")
    fun getDocumentPdf(
        @Query("account") accountNumber: String,
        @Query("abs") absTid: String,
        @Query("ext") ext: String,
        @Query("acctype") accountType: String,
        @Query("id") documentId: String
    ): Single<ResponseBody>
}
