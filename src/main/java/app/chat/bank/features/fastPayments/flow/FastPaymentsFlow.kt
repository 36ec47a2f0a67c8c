/*
 * Holds one fast payment's payer, recipient, title and comment, and publishes routing decisions as
 * ConfirmState values on a BehaviorSubject. The subject starts at Loading and gives each new
 * subscriber the latest state. Assigning accounts drives routing through observable delegates.
 * awaitingConfirmation records that the user left confirm to change an account, so coming back
 * leads to Confirm(true), which pops the account screens.
 */
package app.chat.bank.features.fastPayments.flow

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.account2.Account
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import kotlin.properties.Delegates

class FastPaymentsFlow(
    private val accounts: AccountsRepository
) {

    private val routes: BehaviorSubject<ConfirmState> = BehaviorSubject.createDefault<ConfirmState>(
        ConfirmState.Loading
    )

    fun navigation() = routes

    /**
     * Fires on every assignment. Example: after selectPayerAccount the flag is true. Assigning the
     * same account again gives Confirm(true) and clears the flag. A different account gives Back
     * to the recipient screen and keeps the flag for the recipient setter.
     */
    var payerAccount: Account? by Delegates.observable(null) { _, oldValue, newValue ->
        if (awaitingConfirmation && oldValue == newValue) {
            awaitingConfirmation = false
            routes.onNext(ConfirmState.Confirm(true))
        } else {
            routes.onNext(ConfirmState.Back)
        }
    }

    /**
     * Routes only when payer and recipient are both set. A name mismatch gives Close whatever the
     * flag. For example, payer "Ivan Petrov" and recipient "ivan" both become uppercase, "IVAN
     * PETROV" contains "IVAN", so it goes on to confirm.
     */
    var recipientAccount: Account? by Delegates.observable(null) { _, _, newValue ->
        payerAccount?.let { payer ->
            newValue?.let { recipient ->
                if (!compareOwnerNames(payer, recipient)) {
                    routes.onNext(ConfirmState.Close)
                } else if (awaitingConfirmation) {
                    awaitingConfirmation = false
                    routes.onNext(ConfirmState.Confirm(true))
                } else {
                    routes.onNext(ConfirmState.Confirm())
                }
            }
        }
    }
    var title: String? = null
    var comment: String? = null
        private set

    /**
     * Set by the two select methods and cleared by whichever of the setters or handleBack routes
     * back to confirm.
     */
    var awaitingConfirmation: Boolean = false

    // Проверяет, что имя владельца счёта получателя входит в имя владельца счёта плательщика
    private fun compareOwnerNames(
        payerAccount: Account,
        recipientAccount: Account
    ): Boolean {
        val name1 = payerAccount.ownerName.uppercase(Locale.getDefault())
        val name2 = recipientAccount.ownerName.uppercase(Locale.getDefault())
        return name1.contains(name2)
    }

    fun showAttention(message: String, autoClose: Boolean) {
        routes.onNext(ConfirmState.Attention(message, autoClose))
    }

    fun goBack() {
        routes.onNext(ConfirmState.Retry)
    }

    /**
     * Back pressed while changing an account returns to confirm; otherwise it ends the flow.
     */
    fun handleBack() {
        if (awaitingConfirmation) {
            awaitingConfirmation =false
            routes.onNext(ConfirmState.Confirm(true))
        } else {
            routes.onNext(ConfirmState.Cancelled)
        }
    }

    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        routes.onNext(ConfirmState.DigitalSign(actionConfirm))
    }

    fun finish() {
        routes.onNext(ConfirmState.Cancelled)
    }

    fun submitTransfer() {
        // Throws Error, not an Exception, if either account was never assigned.
        var payerAccount = this.payerAccount ?: throw Error("payerAccount cannot be null")
        var recipientAccount =
            this.recipientAccount ?: throw Error("recipientAccount cannot be null")
        // For such a recipient, it looks up the account by the product's contNum and keeps the
        // original account when none is found.
        if (recipientAccount.isPotrebProduct()) {
            val product = recipientAccount.getProduct()
            val account = accounts.findAccountByIdentifier(product.contNum)
            if (account != null) {
                recipientAccount = account
            }
        }
        routes.onNext(
            ConfirmState.NotSuitableAccountNext(
                payerAccount,
                recipientAccount
            )
        )
    }

    /**
     * The comment setter is private, so this is the only way to set it.
     */
    fun confirmWithComment(comment: String? = null) {
        this.comment = comment
        routes.onNext(ConfirmState.Closed)
    }

    fun selectPayerAccount() {
        awaitingConfirmation = true
        routes.onNext(ConfirmState.Interrupted)
    }

    fun selectRecipientAccount() {
        awaitingConfirmation = true
        routes.onNext(ConfirmState.Back)
    }

    /**
     * Accounts loaded goes on to payer selection; otherwise the unavailable-error screen is shown.
     */
    fun routeAfterAccountsLoad(isLoaded: Boolean) {
        if (isLoaded) {
            routes.onNext(ConfirmState.Interrupted)
        } else {
            routes.onNext(ConfirmState.Repeat)
        }
    }

    fun showSuccess(message: String, showAppEvaluation: Boolean) {
        routes.onNext(ConfirmState.Success(message, showAppEvaluation))
    }
}
