/*
 * Gson model of one row of an SBP QR operation list, found in SbpQrOperationPage.rows. Every
 * property except amount (Double) and id (Long) is nullable, so a missing string key leaves null
 * rather than failing the mapping.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import com.google.gson.annotations.SerializedName

data class SbpQrOperationItem(
    @SerializedName("abs_id")
    val absId: String?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("sbp_id")
    val sbpId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("sender_phone")
    val senderPhone: String?,
    @SerializedName("sender_bankname")
    val senderBankName: String?,
    @SerializedName("qr_type")
    val qrType: String?,
    @SerializedName("trans_id")
    val transactionId: String?,
    @SerializedName("ret_trans_id")
    val returnedTransactionId: String?,
    @SerializedName("ret_created_at")
    val returnCreatedAt: String?,
) {
    /**
     * Lists all sixteen properties in declaration order under the label SbpQrOperationItemApiModel
     * rather than the class name, so searches in logs must use that label.
     */
    override fun toString(): String =
        "SbpQrOperationItemApiModel(absId=$absId, account=$account, amount=$amount, comment=$comment" +
            ", createdAt=$createdAt, id=$id, sbpId=$sbpId, status=$status, uid=$uid, updatedAt=$updatedAt" +
            ", senderPhone=$senderPhone, senderBankName=$senderBankName, qrType=$qrType" +
            ", transactionId=$transactionId, returnedTransactionId=$returnedTransactionId" +
            ", returnCreatedAt=$returnCreatedAt)"
}
