/*
 * Wraps a no-argument lambda as an RxJava Action invoked on each run.
 */
package app.chat.bank.features.auth.mvp.pin

import io.reactivex.functions.Action

internal class InvokeRunAction(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
