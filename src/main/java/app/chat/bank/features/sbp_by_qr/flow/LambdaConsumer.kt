/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each accepted value straight to it.
 */
package app.chat.bank.features.sbp_by_qr.flow

import io.reactivex.functions.Consumer

private class LambdaConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
