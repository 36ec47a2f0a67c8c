/*
 * Watches responses for a session reset without changing the stream. Each response that arrives
 * successfully is checked for hasResetInfo, and if it is set, onSessionLost is called. The item is
 * then passed on unchanged.
 */
package app.chat.bank.network.calladapter

import app.chat.bank.response.ApiResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * RxJava сторонний фабрики вызовов, которые не меняют исходный поток.
 * Осуществляют проверку сервер сообщения на их необходимость: о сбросе сессии.
 */
internal class SessionRxJAvaCallFactorySideEffectDecorator(
    private val onSessionLost: () -> Unit
) : EnvelopeCallAdapterFactory<ApiResponse<*>>(ApiResponse::class.java) {

    /**
     * Runs on the thread that delivers the item. An Observable or Flowable that emits several
     * resetting responses calls onSessionLost once for each of them.
     */
    private fun checkSession(response: ApiResponse<*>) {
        if (response.hasResetInfo) {
            onSessionLost()
        }
    }

    override fun decorateSingle(single: Single<ApiResponse<*>>): Single<ApiResponse<*>> {
        // Only successes are checked. Errors bypass the check.
        return single.doOnSuccess(::checkSession)
    }

    override fun decorateObservable(observable: Observable<ApiResponse<*>>): Observable<ApiResponse<*>> {
        return observable.doOnNext(::checkSession)
    }

    override fun decorateFlowable(flowable: Flowable<ApiResponse<*>>): Flowable<ApiResponse<*>> {
        return flowable.doOnNext(::checkSession)
    }
}
