/*
 * Wraps a Kotlin (T) -> Unit function as an RxJava Consumer, passing every accepted value straight
 * to it.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import io.reactivex.functions.Consumer

/**
 * Потребитель из Kotlin-функции (T) -> Unit
 */
private class FunctionConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
