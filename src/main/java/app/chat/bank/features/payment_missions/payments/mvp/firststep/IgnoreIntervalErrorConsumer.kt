/*
 * Discards countdown errors; the countdown then stops without any status change.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import io.reactivex.functions.Consumer

object IgnoreIntervalErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) = Unit
}
