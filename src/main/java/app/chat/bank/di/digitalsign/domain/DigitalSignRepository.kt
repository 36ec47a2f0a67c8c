package app.chat.bank.di.digitalsign.domain

import app.chat.bank.application.PaymentScreenState
import app.chat.bank.response.ApiResponse
import app.chat.bank.response.checkResultToObservable
import app.chat.bank.tools.extensions.isOk
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Репозиторий для action-запроса.
 */
class DigitalSignRepository(
    private val localsHandler: PaymentScreenState,
    private val digitalSignApi: DigitalSignApi
) {

    fun waitBack(fkey: String): Observable<ApiResponse<Any>> = digitalSignApi.waitBack(fkey)

    /**
     * Failures become an "error" response before checkResultToObservable, so they pass through the
     * same result check as a server error status.
     */
    fun checkSf3(): Observable<Sf3Confirmed> {
        return digitalSignApi
            .checkSf3()
            .onErrorResumeNext(SignErrorMapper)
            .checkResultToObservable()
    }

    fun getToken() = localsHandler.title

    /**
     * Стандартное действие запроса.
     *
     * @return ответ сервера; неуспешный ответ приходит ошибкой с его сообщением.
     */
    fun sign(key: String, keys: String): Observable<ActionResponse> {
        return digitalSignApi.sign(backSms = key, smsKey = keys)
            .map(ActionResponseChecker)
    }

    /**
     * Заменяет ошибку check_sf3 ответом со статусом "error" и сообщением ошибки.
     */
    private object SignErrorMapper : Function<Throwable, ObservableSource<out ApiResponse<Sf3Confirmed>>> {
        override fun apply(t: Throwable): ObservableSource<out ApiResponse<Sf3Confirmed>> {
            // Sf3Confirmed(0) fills the required body. A throwable with no message gives an empty
            // string.
            return Observable.just(
                /*Затычка, для коректного ответа.*/
                ApiResponse(Sf3Confirmed(0), t.message ?: "", "error", "", "", "", null, null)
            )
        }
    }

    /** Пробрасывает ошибку с сообщением ответа, если ответ неуспешный. */
    private object ActionResponseChecker : Function<ActionResponse, ActionResponse> {
        override fun apply(value: ActionResponse): ActionResponse {
            // The Observable ends with this throwable carrying the server message, instead of
            // emitting the response.
            if (!value.isOk()) throw Throwable(value.message)
            return value
        }
    }
}
