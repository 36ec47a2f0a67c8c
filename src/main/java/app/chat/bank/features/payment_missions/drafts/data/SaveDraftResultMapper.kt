/*
 * Turns a save-comment ApiResponse into a Completable: it completes when isOk, otherwise errors
 * with a Throwable holding the response message.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object SaveDraftResultMapper : Function<ApiResponse<*>, CompletableSource> {

    override fun apply(it: ApiResponse<*>): CompletableSource {
        return if (it.isOk) Completable.complete() else Completable.error(Throwable(it.message))
    }
}
