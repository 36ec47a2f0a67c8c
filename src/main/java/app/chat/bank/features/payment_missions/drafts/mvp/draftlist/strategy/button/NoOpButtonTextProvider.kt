package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button

/**
 * Button text provider that always returns an empty text.
 */
class NoOpButtonTextProvider : ButtonTextProvider {
    /**
     * The count is ignored, including zero or negative values.
     */
    override fun getButtonText(paymentsCount: Int): String = ""
}
