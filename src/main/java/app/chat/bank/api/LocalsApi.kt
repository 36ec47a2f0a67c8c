/*
 * Declares Retrofit GET endpoints that return one Locals result each, as an RxJava Single, for
 * mobile, Android or iOS search values.
 */
package app.chat.bank.api

import app.chat.bank.models.locals.Locals

import io.reactivex.Single

import retrofit2.http.GET

interface LocalsApi {
    @GET("ab.php?do=view&table=locals&search=ibmobile")
    fun getLocalsForMobile(): Single<Locals>

    @GET("ab.php?do=view&table=locals&search=ibandroid")
    fun getLocalsForAndroid(): Single<Locals>

    @GET("ab.php?do=view&table=locals&search=ibios&ts=stringWithCurrentTimestamp")
    fun getLocalsForIos(): Single<Locals>
}
