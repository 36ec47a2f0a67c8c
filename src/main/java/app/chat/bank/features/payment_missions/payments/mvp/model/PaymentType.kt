package app.chat.bank.features.payment_missions.payments.mvp.model

/**
 * Kind of payment being filled in; each constant is one payment scenario.
 */
enum class PaymentType {
    SIMPLE,
    /** Housing payments */
    JKH,
    /** Payment of taxes for oneself */
    TAX_SELF,
    /** Payment of taxes for other individual */
    TAX_OTHER,
}
