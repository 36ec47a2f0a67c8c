/*
 * Wraps a one-argument lambda as an RxJava Consumer, forwarding each value.
 */
package app.chat.bank.features.auth.mvp.pin

import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
