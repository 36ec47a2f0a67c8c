/*
 * Flat data holder for a payment draft's payer, recipient, tax and document fields, all nullable
 * strings except payerName.
 */
package app.chat.bank.features.payment_missions.drafts.domain.details

data class DraftDetailsModel(
    val account: String?,
    val payerName: String,
    val payerInn: String?,
    val payerKpp: String?,
    val recipientInn: String?,
    val recipientKpp: String?,
    val bic: String?,
    val folder: String?,
    val type: String?,
    val paymentPurpose: String?,
    val paymentPurposeCode: String?,
    val nds: String?,
    val kvvo: String?,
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
    companion object Factory {
        fun createEmpty(): DraftDetailsModel {
            // Arguments are positional across all 22 fields. payerName is the only non-null field,
            // so it gets an empty string and the other 21 get null; adding or reordering a field
            // means updating this call.
            return DraftDetailsModel(
                null, String(), null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null
            )
        }
    }
}
