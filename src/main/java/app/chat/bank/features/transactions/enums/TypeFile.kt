/*
 * Describes the export formats and, for each one, the server export command, file extension, MIME
 * type and a timestamped file name.
 */
package app.chat.bank.features.transactions.enums

import app.chat.bank.tools.utils.DateHelper

enum class TypeFile(val typeName: String) {
    PDF("PDF"), EXCEL("EXCEL"), C1("1C");

    /**
     * Builds names like PDF_<timestamp>.pdf; C1 uses its label 1C instead of the constant name,
     * giving 1C_<timestamp>.txt.
     */
    fun createDocumentName() =
            "${if (this == C1) "1C" else name}_${DateHelper.formatDate(
                    DateHelper.now(),
                    "yyyy-MM-dd-hh-mm-ss"
            )}.${toExtensionString()}"


    fun toExportStringForTransaction(): String {
        return when (this) {
            PDF -> "ibExportDocsToPDF"
            EXCEL -> "ibExportDocsToExcel"
            // Single-document export exists only for PDF and EXCEL; asking C1 throws
            // IllegalStateException.
            C1 -> throw IllegalStateException("unknown type for action")
        }
    }

    fun toExportStringForTransactions() =
            when (this) {
                PDF -> "ibExportToPDF"
                EXCEL -> "ibExportToExcel"
                C1 -> "ibExportTo1c"
            }

    fun toExtensionString() =
            when (this) {
                C1 -> "txt"
                PDF -> "pdf"
                EXCEL -> "xls"
            }


    fun toMimeType() =
            when (this) {
                PDF -> "application/pdf"
                EXCEL -> "application/vnd.ms-excel"
                C1 -> "text/plain"
            }


}
