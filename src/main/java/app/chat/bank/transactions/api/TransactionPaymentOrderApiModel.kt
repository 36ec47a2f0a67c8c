/*
 * Holds one payment order as Gson decodes it from the getDoc response, mapping short server keys
 * to readable property names. Every property is a nullable var, so a key absent from the response
 * leaves null and callers must handle it. Only sum, debit and credit decode as Double; all other
 * values stay strings.
 */
package app.chat.bank.transactions.api

import com.google.gson.annotations.SerializedName

/**
 * Paired keys with a trailing 2, namely account2, bic2, name2, inn2, bank2, kc2 and kpp2, map to
 * recipient properties, while their plain forms map to unprefixed ones. The f_ keys keep their
 * server numbering in the property names.
 */
data class TransactionPaymentOrderApiModel(
        @SerializedName("num") var number: String?,
        @SerializedName("sum") var amount: Double?,
        @SerializedName("uin") var uin: String?,
        @SerializedName("desc") var description: String?,
        @SerializedName("account2") var recipientAccount: String?,
        @SerializedName("bic2") var recipientBic: String?,
        @SerializedName("name2") var recipientName: String?,
        @SerializedName("inn2") var recipientInn: String?,
        @SerializedName("bank2") var recipientBank: String?,
        @SerializedName("kc2") var recipientCorrAccount: String?,
        @SerializedName("account") var account: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("inn") var inn: String?,
        @SerializedName("bic") var bic: String?,
        @SerializedName("bank") var bank: String?,
        @SerializedName("kc") var corrAccount: String?,
        @SerializedName("kpp") var kpp: String?,
        @SerializedName("kpp2") var recipientKpp: String?,
        @SerializedName("oper") var operationCode: String?,
        @SerializedName("ocher") var priority: String?,
        @SerializedName("f_c0") var fieldC0: String?,
        @SerializedName("f_101") var field101: String?,
        @SerializedName("f_104") var field104: String?,
        @SerializedName("f_105") var field105: String?,
        @SerializedName("f_106") var field106: String?,
        @SerializedName("f_107") var field107: String?,
        @SerializedName("f_108") var field108: String?,
        @SerializedName("f_109") var field109: String?,
        @SerializedName("f_110") var field110: String?,
        @SerializedName("sPurpose") var purpose: String?,
        @SerializedName("id") var paymentId: String?,
        @SerializedName("debit") var debit: Double?,
        @SerializedName("credit") var credit: Double?,
        @SerializedName("abs_tid") var absTid: String?,
        @SerializedName("f_t2") var fieldT2: String?
)
