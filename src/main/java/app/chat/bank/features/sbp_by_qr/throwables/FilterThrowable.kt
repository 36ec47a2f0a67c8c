/*
 * Error signal for filters that matched nothing, with a fixed message.
 */
package app.chat.bank.features.sbp_by_qr.throwables

class FilterThrowable : Throwable("No results were found for the specified filters")
