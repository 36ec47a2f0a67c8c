/*
 * Checks a payment's payer account, recipient account and purpose against limitations from the
 * repository, and does so only for corporate users. Each limitation holds groups that pair a field
 * type with a regular expression. A limitation is violated when all of its groups match their
 * field from the start. The first violated limitation turns the result into a
 * PaymentLimitationsError carrying its message, and a passing check emits a plain placeholder
 * object.
 */
package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.payment_missions.payments.data.model.PaymentLimitations.Data.ValidationGroup.LimitationType
import app.chat.bank.payment_missions.drafts.factory.PaymentLimitationsRepository
import io.reactivex.Single
import java.util.regex.Pattern

class PaymentLimitationsValidator(
    private val paymentLimitations: PaymentLimitationsRepository,
    private val userInfo: SessionStore
) {
    /**
     * The first match found must begin at index 0, so the pattern matches a prefix: pattern 40702
     * accepts 40702810 and rejects 81040702. The pattern is compiled again on each call.
     */
    private fun matchesFromStart(pattern: String, text: String): Boolean {
        val m = Pattern.compile(pattern).matcher(text)
        return m.find() && m.start() == 0
    }

    fun checkLimitations(payerAccountNumber: String, recipientAccountNumber: String, purposeOfPayment: String): Single<Any> {
        // Non-corporate users skip the repository call entirely and always pass.
        if (!userInfo.isCorporate) {
            return Single.just(Object())
        }

        return paymentLimitations.getPaymentLimitations()
            .map {
                it.data.orEmpty().forEach { limitation ->
                    // A limitation applies only when every one of its groups matches; all groups are evaluated
                    var errorGroup = !limitation.validationGroups.isNullOrEmpty()
                    limitation.validationGroups.orEmpty().forEach { validationGroup ->
                        val regularExpression = validationGroup.regularExpression
                        // A group with an unknown type or without a pattern matches nothing.
                        val matches = regularExpression != null && when (validationGroup.limitationType) {
                            LimitationType.PAYER_ACCOUNT_NUMBER -> matchesFromStart(regularExpression, payerAccountNumber)
                            LimitationType.RECIPIENT_ACCOUNT_NUMBER -> matchesFromStart(regularExpression, recipientAccountNumber)
                            LimitationType.PURPOSE_OF_PAYMENT -> matchesFromStart(regularExpression, purposeOfPayment)
                            null -> false
                        }
                        errorGroup = errorGroup && matches
                    }
                    if (errorGroup) {
                        // Throwing inside map ends the Single with this error, so later
                        // limitations are not checked.
                        throw PaymentLimitationsError(limitation.violationMessage.orEmpty())
                    }
                }
                Object()
            }
    }
}
