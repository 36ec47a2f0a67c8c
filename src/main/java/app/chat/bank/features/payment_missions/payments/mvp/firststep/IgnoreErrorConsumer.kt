/*
 * Discards every error, so subscriptions using it end silently.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) = Unit
}
