/*
 * Makes a response stream go silent when no session exists at the moment the service method is
 * invoked. In that case each emitted ApiResponse is flat-mapped to a stream that never emits and
 * never terminates, so subscribers get no item and no completion. Errors still pass through,
 * because flatMap maps only items. The request itself still runs on subscription.
 */
package app.chat.bank.network.calladapter

import app.chat.bank.response.ApiResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Модификатор, который при отсутствии сессии на момент создания потока
 * подменяет его результат потоком, который никогда не завершится.
 *
 * @param isSessionEmpty проверка отсутствия сессии на момент создания потока.
 */
internal class SessionEmptyNeverDecorator(
    private val isSessionEmpty: () -> Boolean
) : EnvelopeCallAdapterFactory<ApiResponse<*>>(ApiResponse::class.java) {
    /**
     * isSessionEmpty is checked once, when the stream is created. A stream created with a session
     * keeps working even if the session empties before subscription, and the reverse also holds.
     */
    override fun decorateSingle(single: Single<ApiResponse<*>>): Single<ApiResponse<*>> {
        return if (isSessionEmpty()) single.flatMap(SingleNeverMapper) else single
    }

    override fun decorateObservable(observable: Observable<ApiResponse<*>>): Observable<ApiResponse<*>> {
        return if (isSessionEmpty()) observable.flatMap(ObservableNeverMapper) else observable
    }

    override fun decorateFlowable(flowable: Flowable<ApiResponse<*>>): Flowable<ApiResponse<*>> {
        return if (isSessionEmpty()) flowable.flatMap(FlowableNeverMapper) else flowable
    }

    /**
     * These are stateless singletons that every decorated stream shares.
     */
    private object FlowableNeverMapper : Function<ApiResponse<*>, Publisher<out ApiResponse<*>>> {
        override fun apply(it: ApiResponse<*>): Publisher<out ApiResponse<*>> {
            return Flowable.never()
        }
    }

    private object ObservableNeverMapper : Function<ApiResponse<*>, ObservableSource<out ApiResponse<*>>> {
        override fun apply(it: ApiResponse<*>): ObservableSource<out ApiResponse<*>> {
            return Observable.never()
        }
    }

    private object SingleNeverMapper : Function<ApiResponse<*>, SingleSource<out ApiResponse<*>>> {
        override fun apply(it: ApiResponse<*>): SingleSource<out ApiResponse<*>> {
            return Single.never()
        }
    }
}
