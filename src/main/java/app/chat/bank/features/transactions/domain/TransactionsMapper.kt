/*
 * Converts transaction API models into domain objects. A list response becomes Transaction items
 * with user comments attached, and a detail response becomes a TransactionPaymentOrder with
 * defaults for absent fields. Comments arrive separately in the response's options object, keyed
 * by a prefixed transaction id. parseComments turns that object into an id-to-comment map, and
 * mapTransactions joins it to each item by id.
 */
package app.chat.bank.features.transactions.domain

import app.chat.bank.crash.CrashReporter
import app.chat.bank.transactions.api.TransactionPaymentOrderApiModel
import app.chat.bank.transactions.api.TransactionsApiModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONObject

object TransactionsMapper {

    /**
     * Uses org.json to walk the keys and Gson to read each inner object into OptionsContent.
     * Anything other than a JsonObject, including null, yields an empty map. Any exception, such
     * as a key shorter than two characters or a value that is not an object, stops the loop and is
     * reported to CrashReporter, and the entries gathered so far are returned.
     */
    private fun parseComments(content: JsonElement?): HashMap<String, String> {
        val result = hashMapOf<String, String>()
        if (content is JsonObject) {
            try {
                val jsonObjectFromLib = JSONObject(content.toString())
                jsonObjectFromLib.keys().forEach {
                    val innerObject = jsonObjectFromLib.getJSONObject(it)
                    // A null Gson result or a missing com field stores an empty comment; for
                    // example key "ab42" with {"com":"paid"} gives result["42"] = "paid".
                    val optionObj = Gson().fromJson(
                            innerObject.toString(),
                            OptionsContent::class.java
                    )
                    // keys carry a two-character prefix before the transaction id
                    result[it.substring(2 until it.length)] = optionObj?.com ?: ""

                }
            } catch (e: Exception) {
                CrashReporter.reportThrowable(e)
                e.printStackTrace()
            }
        }
        return result
    }

    fun mapTransactions(transactions: TransactionsApiModel): List<Transaction> {
        // The map is built once per response, so each transaction's comment lookup is a map read;
        // a transaction whose id has no entry gets an empty comment.
        val hashMapComm = parseComments(transactions.data?.options)

        // A null data block or transaction list maps to an empty list. Example: credit 0.0 and
        // debit 150.0 give creditAmount null and debitAmount 150.0, so only one side appears set.
        return transactions.data?.transactions.orEmpty().map {
            Transaction(
                    id = it.id.orEmpty(),
                    date = it.sortDate.orEmpty(),
                    name = it.name.orEmpty(),
                    counterpartyAccount = it.counterpartyAccount.orEmpty(),
                    bic = it.bic.orEmpty(),
                    kpp = it.kpp.orEmpty(),
                    inn = it.inn.orEmpty(),
                    description = it.description.orEmpty(),
                    // zero amounts are treated as absent
                    creditAmount = if (it.credit == 0.0) null else it.credit,
                    debitAmount = if (it.debit == 0.0) null else it.debit,
                    oper = it.oper.orEmpty(),
                    bank = it.bank.orEmpty(),
                    comment = hashMapComm[it.id] ?: ""
            )
        }
    }

    /**
     * Most absent fields become empty strings and absent amounts become 0.0. The exception is
     * inn2, which falls back to "0", and a few fields, such as uin and kpp2, stay nullable.
     */
    fun mapTransactionDetails(apiModel: TransactionPaymentOrderApiModel) =
            TransactionPaymentOrder(
                    num = apiModel.number ?: "",
                    sum = apiModel.amount ?: 0.00,
                    uin = apiModel.uin,
                    desc = apiModel.description ?: "",
                    account2 = apiModel.recipientAccount ?: "",
                    bic2 = apiModel.recipientBic ?: "",
                    name2 = apiModel.recipientName ?: "",
                    inn2 = apiModel.recipientInn ?: "0",
                    bank2 = apiModel.recipientBank ?: "",
                    kc2 = apiModel.recipientCorrAccount ?: "",
                    account = apiModel.account ?: "",
                    name = apiModel.name ?: "",
                    inn = apiModel.inn ?: "",
                    bic = apiModel.bic ?: "",
                    bank = apiModel.bank ?: "",
                    kc = apiModel.corrAccount ?: "",
                    kpp = apiModel.kpp ?: "",
                    kpp2 = apiModel.recipientKpp,
                    oper = apiModel.operationCode ?: "",
                    ocher = apiModel.priority ?: "",
                    fc0 = if (apiModel.fieldC0 == "0") "" else apiModel.fieldC0 ?: "",
                    f101 = apiModel.field101 ?: "",
                    f104 = apiModel.field104,
                    f105 = apiModel.field105,
                    f106 = apiModel.field106,
                    f107 = apiModel.field107,
                    f108 = apiModel.field108,
                    f109 = apiModel.field109,
                    f110 = apiModel.field110 ?: "",
                    sPurpose = apiModel.purpose ?: "",
                    id = apiModel.paymentId ?: "",
                    debit = apiModel.debit ?: 0.00,
                    credit = apiModel.credit ?: 0.00,
                    abs_tid = apiModel.absTid ?: "",
                    ft2 = apiModel.fieldT2
            )


    /**
     * Gson target for each options entry; only com is read here, as the comment text.
     */
    data class OptionsContent(
            val pfm: String?,
            val com: String?
    )
}
