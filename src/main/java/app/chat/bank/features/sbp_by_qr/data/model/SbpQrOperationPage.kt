/*
 * Gson model of a paged operation list. All four fields are nullable, so an absent rows key leaves
 * null, not an empty list.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import com.google.gson.annotations.SerializedName

data class SbpQrOperationPage(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("perPage")
    val perPage: Int?,
    @SerializedName("rows")
    val rows: List<SbpQrOperationItem>?,
    @SerializedName("total")
    val total: Int?
) {
    override fun toString(): String =
        "SbpQrOperationDataApiModel(page=$page, perPage=$perPage, sbpQrOperationItemApiModels=$rows, total=$total)"
}
