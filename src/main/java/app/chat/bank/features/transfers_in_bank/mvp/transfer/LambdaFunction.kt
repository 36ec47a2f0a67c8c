/*
 * Wraps a one-argument Kotlin function as an RxJava Function, casting it and returning whatever it
 * yields.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import io.reactivex.functions.Function

internal class LambdaFunction(private val function: Function1<*, *>) : Function<Any?, Any?> {
  override fun apply(value: Any): Any? = (function as Function1<Any?, Any?>).invoke(value)
}
