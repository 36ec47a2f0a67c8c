/*
 * Decides whether a payment counts as large and wraps that yes-or-no answer in an RxJava Single.
 */
package app.chat.bank.features.payment_missions.payments.domain

import io.reactivex.Single

class LargeAmountChecker {

    /**
     * The amount check is strict, so exactly 100,000,000 gives false.
     */
    fun checkLargeTransfer(paymentAmount: Double, recipientBic: String): Single<Boolean> =
        Single.just(paymentAmount > 100_000_000 && recipientBic !in excludedBics)
            .onErrorReturnItem(false)

    companion object {
        // Recipient BICs for which large amounts are not flagged
        private val excludedBics =
            listOf("045004763", "044525967", "044525058", "043469743", "044525360")
    }
}
