/*
 * Passes a signing FormStateResponse through unchanged unless its result is "error". In that case
 * it throws a Throwable with the message, failing the map.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.models.action.FormStateResponse
import io.reactivex.functions.Function

internal object SignResultChecker : Function<FormStateResponse, FormStateResponse> {
    override fun apply(it: FormStateResponse): FormStateResponse {
        if (it.result == "error") {
            throw Throwable(it.message)
        }
        return it
    }
}
