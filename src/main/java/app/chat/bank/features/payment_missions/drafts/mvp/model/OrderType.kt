/*
 * Four order categories: draft, awaiting signature, sent to bank, contragents.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.model

enum class OrderType {
  DRAFT,
  WAIT_FOR_SIGN,
  SEND_TO_BANK,
  CONTRAGENTS
}
