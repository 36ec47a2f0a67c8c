/*
 * Gson model for a contractor list response. It nests a list under data and list, and its entries'
 * prefixed JSON keys map to readable property names.
 */
package app.chat.bank.features.payment_missions.payments.data.model

import com.google.gson.annotations.SerializedName

data class Contractors(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("list")
        val contractors: List<Contractor>?
    ) {
        /**
         * Distinct from the top-level Contractor class despite the shared name. It adds bank name
         * and payment purpose, and it has no id.
         */
        data class Contractor(
            @SerializedName("f_corr")
            val name: String?,
            @SerializedName("f_inn")
            val inn: String?,
            @SerializedName("f_kpp")
            val kpp: String?,
            @SerializedName("f_account")
            val account: String?,
            @SerializedName("f_bic")
            val bic: String?,
            @SerializedName("f_bic_name")
            val bankName: String?,
            @SerializedName("f_desc")
            val purpose: String?
        )
    }
}
