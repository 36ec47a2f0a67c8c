/*
 * Two in-bank transfer directions plus INVALID, which the interactor turns into an error.
 */
package app.chat.bank.features.transfers_in_bank.domain

enum class TransferInBankType {
    CARD_TO_RS,
    RS_TO_CARD,
    INVALID
}
