/*
 * Rx extensions that turn a non-ok ApiResponse into a stream error carrying the server message or
 * unwrap its data, plus one that passes items to a consumer and then completes.
 */
package app.chat.bank.response

import app.chat.bank.models.account.BaseResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

fun Single<out ApiResponse<*>>.checkResultToCompletable(): Completable =
    flatMapCompletable {
        if (!it.isOk) throw Throwable(it.message)
        Completable.complete()
    }

fun <T> Observable<ApiResponse<T>>.checkResultToObservable(): Observable<T> =
    map {
        if (!it.isOk) throw Throwable(it.message)
        // An ok response with null data fails here with a NullPointerException.
        it.data!!
    }

fun <T> Single<ApiResponse<T>>.checkResultToSingle(): Single<T> =
    map {
        if (!it.isOk) throw Throwable(it.message)
        it.data!!
    }

fun <T : BaseResponse?> Observable<T>.saveData(consumer: Consumer<T>): Completable =
    doOnNext { consumer.accept(it) }.flatMapCompletable { Completable.complete() }
