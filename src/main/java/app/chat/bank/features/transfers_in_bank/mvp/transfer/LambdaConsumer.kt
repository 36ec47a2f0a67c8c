/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, casting it to accept any nullable
 * value.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import io.reactivex.functions.Consumer

internal class LambdaConsumer(private val function: Function1<*, *>) : Consumer<Any?> {
  override fun accept(value: Any?) = (function as Function1<Any?, Unit>).invoke(value)
}
