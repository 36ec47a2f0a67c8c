/*
 * Passes strings through only while the EditText has focus. Each string becomes a one-item
 * Observable when the field is focused and an empty Observable when it is not, so a flatMap using
 * this drops text that arrives while the field is unfocused.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import android.widget.EditText
import io.reactivex.ObservableSource
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FocusedTextFilter(private val text: EditText) : Function<String, ObservableSource<out String>> {

    override fun apply(it: String): ObservableSource<String> {
        return if (text.isFocused) {
            Observable.just(it)
        } else {
            Observable.empty()
        }
    }
}
