/*
 * Holds the full details of one payment draft: account, parties, amount and currency, who created
 * it and when, signing and bank status, plus many nullable bank and tax requisites. The only logic
 * is isComplete, which tests a fixed subset of those requisites for null.
 */
package app.chat.bank.features.payment_missions.drafts.domain.details

import app.chat.bank.enums.Currency
import java.time.ZonedDateTime

data class DraftDialogInfoModel(
    val account: String,
    val description: String,
    val payerName: String,
    val recipientName: String,
    val summ: Double,
    val orderId: String,
    val id: String,
    val createdByEmployerDate: ZonedDateTime?,
    val createdByEmployerName: String?,
    val date: ZonedDateTime?,
    val comment: String?,
    val currency: Currency,
    val signCount: Int?,
    val bankStatus: String?,
    val bankStatusDescription: String?,
    val payerInn: String?,
    val payerKpp: String?,
    val recipientInn: String?,
    val recipientKpp: String?,
    val bic: String?,
    val recipientAccount: String?,
    val type: String?,
    val paymentPurpose: String?,
    val paymentPurposeCode: String?,
    val nds: String?,
    val currencyTransactionTypeCode: String?,
    val paymentPriority: String?,
    val uin: String?,
    val payerStatus: String?,
    val kbk: String?,
    val oktmo: String?,
    val paymentBase: String?,
    val documentNumber: String?,
    val documentDate: String?,
    val taxPeriod: String?
) {
    /** True when none of the listed payment requisites is null. */
    fun isComplete(): Boolean {
        // Eleven fields are checked; currencyTransactionTypeCode, uin, payerStatus, kbk, oktmo,
        // paymentBase, documentNumber, documentDate and taxPeriod are not, so a draft lacking only
        // these still counts as complete. Only null fails the test, so an empty string passes.
        return listOf(
            payerInn, payerKpp, recipientInn, recipientKpp,
            bic, recipientAccount, type, paymentPurpose, paymentPurposeCode, nds, paymentPriority
        ).all { it != null }
    }
}
