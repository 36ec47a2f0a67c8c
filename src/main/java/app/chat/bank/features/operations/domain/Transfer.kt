/*
 * Transfer options, listed for business clients in declaration order.
 */
package app.chat.bank.features.operations.domain

enum class Transfer {
    PAYMENT_ORDERS,
    TRANSFER_WITHIN_BANK,
    SBP_BY_QR,
    PLACE_OVERNIGHT,
    CHAT_WITH_BANK,
    FAST_PAYMENTS;
}
