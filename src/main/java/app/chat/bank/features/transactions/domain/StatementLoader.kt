/*
 * Thin domain layer over StatementRepository that fetches statement files as a one-shot Single
 * carrying the raw response body. loadFile forwards all five identifiers to the repository
 * unchanged, while loadFileByDateRange validates both dates before delegating.
 */
package app.chat.bank.features.transactions.domain

import app.chat.bank.transactions.api.StatementRepository
import io.reactivex.Single
import okhttp3.ResponseBody

class StatementLoader constructor(private val loadFileRepository: StatementRepository) {

    fun loadFile(
        accountNumber: String,
        abs: String,
        ext: String,
        type: String,
        id: String
    ): Single<ResponseBody> {
        return loadFileRepository.downloadDocumentPdf(accountNumber, abs, ext, type, id)

    }

    fun loadFileByDateRange(
        accountNumber: String,
        typeFile: String,
        startDate: String?,
        endDate: String?
    ): Single<ResponseBody> {
        // Fails synchronously with an exception at call time rather than returning an error
        // Single, so callers must catch it; for example, startDate = "" or endDate = null throws
        // before any request is built.
        return if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            throw IllegalArgumentException("start = $startDate end = $endDate - date not be a null")
        } else {
            loadFileRepository.exportTransactions(accountNumber, typeFile, startDate, endDate)
        }
    }
}
