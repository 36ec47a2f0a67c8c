/*
 * Selects which click flag the remove dialog reports: removal or cancellation.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.remove

enum class PaymentOrderRemoveType {
    REMOVE,
    CANCEL
}
