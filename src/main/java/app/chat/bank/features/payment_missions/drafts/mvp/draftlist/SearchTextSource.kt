/*
 * Turns an EditText into an Observable source. Each subscription registers a new text-change
 * listener that emits every changed text, and the source never completes on its own.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import android.widget.EditText
import app.chat.bank.tools.extensions.addOnTextChangedListener
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SearchTextSource(private val text: EditText) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        text.addOnTextChangedListener(SearchTextEmitter(emitter))
    }
}
