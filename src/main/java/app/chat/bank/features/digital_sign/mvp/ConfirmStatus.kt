/*
 * Lists three confirmation states: WAITING, CONFIRMED and NONE.
 */
package app.chat.bank.features.digital_sign.mvp

enum class ConfirmStatus { WAITING, CONFIRMED, NONE }
