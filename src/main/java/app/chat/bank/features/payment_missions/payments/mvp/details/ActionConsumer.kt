/*
 * Adapts a Kotlin function to an RxJava Consumer, so accept simply forwards each value to that
 * function.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details

import io.reactivex.functions.Consumer

internal class ActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        action.invoke(t)
    }
}
