/*
 * Wraps a no-argument lambda as an RxJava Action, calling it on run.
 */
package app.chat.bank.features.auth.mvp.pin

import io.reactivex.functions.Action

internal class InvokeAction(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
