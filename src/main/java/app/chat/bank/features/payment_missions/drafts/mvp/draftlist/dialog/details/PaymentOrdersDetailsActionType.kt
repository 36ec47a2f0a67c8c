/*
 * Names the actions that the draft details dialog and its configurators report to the handler.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details

enum class PaymentOrdersDetailsActionType {
    SIGN_LIST,
    BANK_STATUS,
    COMMENT,
    PAYER,
    RECIPIENT,
    EDIT,
    DOCUMENT_SHARE,
    REMOVE,
    CREATE_DRAFT,
    DUPLICATE,
    SIGN_SEND,
    REJECT,
    REPEAT
}
