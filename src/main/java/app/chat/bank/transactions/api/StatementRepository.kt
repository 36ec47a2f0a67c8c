/*
 * Forwards export and PDF requests to StatementApi. The export method takes the account first,
 * while the API call takes the type first, so the arguments are reordered.
 */
package app.chat.bank.transactions.api

class StatementRepository(private val api: StatementApi) {

    fun exportTransactions(accountNumber: String, type: String, startDate: String, endDate: String) =
        api.exportTransactions(type, accountNumber, startDate, endDate)

    fun downloadDocumentPdf(accountNumber: String, abs: String, ext: String, type: String, id: String) =
        api.getDocumentPdf(accountNumber, abs, ext, type, id)
}
