/*
 * Error signal for an empty list, with a fixed message.
 */
package app.chat.bank.features.sbp_by_qr.throwables

class EmptyListThrowable : Throwable("List is empty")
