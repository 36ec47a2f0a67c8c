package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button

/**
 * Strategy interface for button text generation based on payment order state.
 */
interface ButtonTextProvider {
    /**
     * Returns the action button label for the number of selected payments.
     */
    fun getButtonText(paymentsCount: Int): String
}
