/*
 * Adapts a Kotlin lambda to an RxJava Consumer by passing on each accepted value.
 */
package app.chat.bank.tariffs.mvp

import io.reactivex.functions.Consumer

internal class ConsumerWrapper(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }

}
