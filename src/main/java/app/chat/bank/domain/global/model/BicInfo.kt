/*
 * Holds a bank's bic, name and main correspondent account, plus a nullable list of other
 * correspondent accounts and a nullable type.
 */
package app.chat.bank.domain.global.model

data class BicInfo(
    val bic: String,
    val bankName: String,
    val correspondentAccountNumber: String,
    val correspondentAccountList: List<OptionalCorrespondentAccountData>?,
    val correspondentType: String?
) {
    data class OptionalCorrespondentAccountData(
        val bankName: String,
        val correspondentAccountNumber: String
    )
}
