/*
 * Keeps the last amount the user entered and enables the replenish button only while that amount
 * is non-null. On deposit it passes the card id and the stored amount to the router.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter

class FromOldCardPresenter(
    private val flow: DepositFromOtherBankRouter
) : BasePresenter<FromOldCardView>() {

    /**
     * A null value means there is no usable amount, which matches the button being disabled on
     * first attach.
     */
    private var amount: Double? = null

    fun setAmount(amount: Double?) {
        // For example, setAmount(null) disables the button and clears the stored amount.
        viewState.setReplenishEnabled(amount != null)
        this.amount = amount
    }

    fun deposit(cardId: String) {
        amount?.let { amount ->
            flow.startDeposit(cardId, amount)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The button starts disabled until the first non-null amount arrives.
        viewState.setReplenishEnabled(false)
    }
}
