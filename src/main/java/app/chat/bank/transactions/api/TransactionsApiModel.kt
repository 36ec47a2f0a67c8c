/*
 * Gson response shape for a transactions query: a nullable data wrapper holding the transaction
 * list, an unparsed options element and a total sum. Gson fills each field from the JSON key named
 * in its SerializedName, not from the Kotlin property name.
 */
package app.chat.bank.transactions.api

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

data class TransactionsApiModel(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("trans") val transactions: List<Transaction>?,
        @SerializedName("options") val options: JsonElement?,
        @SerializedName("sum") val amount: Double
    ) {
        /**
         * The properties are var, so a parsed transaction can be changed in place after parsing.
         */
        data class Transaction(
            @SerializedName("id") var id: String?,
            @SerializedName("sum") var amount: Double,
            @SerializedName("bank") var bank: String?,
            @SerializedName("name") var name: String?,
            @SerializedName("account") var counterpartyAccount: String?,
            @SerializedName("inn") var inn: String?,
            @SerializedName("mcc") var mcc: String?,
            @SerializedName("bic") var bic: String?,
            @SerializedName("kpp") var kpp: String?,
            @SerializedName("debit") var debit: Double,
            @SerializedName("credit") var credit: Double,
            @SerializedName("desc") var description: String?,
            @SerializedName("sortDate") var sortDate: String?,
            @SerializedName("oper") var oper: String?,
        )
    }
}
