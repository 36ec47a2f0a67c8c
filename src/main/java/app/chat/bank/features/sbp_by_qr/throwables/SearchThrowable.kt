/*
 * Error signal for a search with no results, with a fixed message.
 */
package app.chat.bank.features.sbp_by_qr.throwables

class SearchThrowable : Throwable("The search has not given any results")
