/*
 * Gson model of the BIC lookup response: the BIC, bank name, correspondent account, its type and a
 * list of further name and account pairs. Every field may be null.
 */
package app.chat.bank.data.global.dto

import com.google.gson.annotations.SerializedName

data class BicApiModel(
        @SerializedName(value = "bic")
        val bic: String?,

        @SerializedName(value = "name")
        val bankName: String?,

        @SerializedName(value = "ks")
        val correspondentAccountNumber: String?,

        @SerializedName(value = "cpttype")
        val correspondentType: String?,

        @SerializedName(value = "ks_a")
        val correspondentAccountList: List<OptionalCorrespondentAccountData>?
) {

    /**
     * Each entry pairs a bank name with a correspondent account, using the same keys as the top
     * level.
     */
    data class OptionalCorrespondentAccountData(
            @SerializedName(value = "name")
            val bankName: String?,

            @SerializedName(value = "ks")
            val correspondentAccountNumber: String?

    )

}
