/*
 * Gson model for the account requisites response. A data object carries, under the JSON key json,
 * the name, INN, KPP, city, bank name, correspondent account (key KC), BIC and bank INN. Every
 * level is nullable, so a missing key yields null rather than a parse failure.
 */
package app.chat.bank.di.navigation

import com.google.gson.annotations.SerializedName

data class AccountRequisites(
    @SerializedName("data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("json")
        val requisites: Requisites?,
    ) {
        data class Requisites(
            @SerializedName("name")
            val name: String?,
            @SerializedName("inn")
            val inn: String?,
            @SerializedName("kpp")
            val kpp: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("BANK")
            val bank: String?,
            @SerializedName("KC")
            val correspondentAccount: String?,
            @SerializedName("BIK")
            val bic: String?,
            @SerializedName("bankInn")
            val bankInn: String?,
        )
    }
}
