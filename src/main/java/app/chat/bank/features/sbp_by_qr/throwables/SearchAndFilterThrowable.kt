/*
 * Error signal for search plus filters finding nothing, with a fixed message.
 */
package app.chat.bank.features.sbp_by_qr.throwables

class SearchAndFilterThrowable : Throwable("Nothing found for the specified parameters")
