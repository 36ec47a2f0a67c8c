/*
 * Wraps a Kotlin function as an RxJava Consumer so method references can be passed to subscribe.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
   override fun accept(t: T) {
       function(t)
   }
}
