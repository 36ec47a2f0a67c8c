/*
 * Adapts a Kotlin function to RxJava's Consumer by forwarding each accepted item to it.
 */
package app.chat.bank.features.settings.flow

import io.reactivex.functions.Consumer

private class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
