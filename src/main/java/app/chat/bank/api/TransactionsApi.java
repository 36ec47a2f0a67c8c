/*
 * Retrofit calls for an account's transactions between begin and end: one for regular accounts and
 * one for credit accounts, with the same parameters and response type.
 */
package app.chat.bank.api;

import app.chat.bank.models.transaction.TransactionResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TransactionsApi {

    /**
     * nts and ts go out as the _nts and _ts query parameters; src=rbs is fixed in the path.
     */
    @GET("ib.php?do=trans&src=rbs")
    Observable<TransactionResponse> getTransactions(
            @Query("_nts") String nts,
            @Query("_ts") long ts,
            @Query("account") String account,
            @Query("begin") String begin,
            @Query("end") String end);


    /**
     * Differs only in the do action and in having no src parameter.
     */
    @GET("ib.php?do=transCredit")
    Observable<TransactionResponse> getCreditTransactions(
            @Query("_nts") String nts,
            @Query("_ts") long ts,
            @Query("account") String account,
            @Query("begin") String begin,
            @Query("end") String end);

}
