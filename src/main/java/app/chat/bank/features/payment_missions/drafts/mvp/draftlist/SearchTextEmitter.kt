/*
 * Adapts an RxJava emitter into a text callback, forwarding each received string as onNext.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import io.reactivex.ObservableEmitter

internal class SearchTextEmitter(private val emitter: ObservableEmitter<String>) : (String) -> Unit {

    override fun invoke(text: String) {
        emitter.onNext(text)
    }
}
