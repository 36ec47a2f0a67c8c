/*
 * Pairs a transfer type name with the text describing its transfer dates.
 */
package app.chat.bank.transferdates

data class TransferDates(
    val transferType: String,
    val transferDatesDescription: String
)
