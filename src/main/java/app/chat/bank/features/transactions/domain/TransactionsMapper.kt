package app.chat.bank.features.transactions.domain

import app.chat.bank.crash.CrashReporter
import app.chat.bank.transactions.api.PaymentOrderApiModel
import app.chat.bank.transactions.api.TransactionsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONObject

object TransactionsMapper {

    /**
     * Returns an empty map when content is not a JSON object, so every transaction then gets an
     * empty comment.
     */
    private fun parseComments(content: JsonElement): HashMap<String, String> {
        val result = hashMapOf<String, String>()
        if (content is JsonObject) {
            // Any entry that fails stops the loop, since it throws: its value is not an object or
            // its key is shorter than two characters. Entries parsed before it are kept.
            try {
                val jsonObjectFromLib = JSONObject(content.toString())
                jsonObjectFromLib.keys().forEach {
                    val innerObject = jsonObjectFromLib.getJSONObject(it)
                    // A null or missing "com" field becomes an empty comment, not a missing key.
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

    fun mapTransactions(transactions: TransactionsResponse): List<Transaction> {
        // Comments are matched to transactions by id after the two-character key prefix is
        // dropped. For example, a seven-character key keeps its last five characters.
        val hashMapComm = parseComments(transactions.data.options)

        return transactions.data.transactions.map {
            // A transaction with no matching comment entry gets an empty string.
            Transaction(
                    id = it.id,
                    sortDate = it.sortDate,
                    name = it.name,
                    counterpartyAccount = it.counterpartyAccount,
                    bic = it.bic,
                    kpp = it.kpp,
                    inn = it.inn,
                    description = it.description,
                    // zero amounts are treated as absent
                    credit = if (it.credit == 0.0) null else it.credit,
                    debit = if (it.debit == 0.0) null else it.debit,
                    oper = it.oper,
                    bank = it.bank,
                    comment = hashMapComm[it.id] ?: ""
            )
        }
    }

    /**
     * Most absent fields become empty strings and absent amounts become 0.0. The exception is
     * recipientInn, which falls back to "0", and a few fields, such as uin and paymentId, stay
     * nullable.
     */
    fun mapTransactionDetails(apiModel: PaymentOrderApiModel) =
            TransactionPaymentOrder(
                    purpose = apiModel.purpose ?: "",
                    amount = apiModel.amount ?: 0.00,
                    uin = apiModel.uin,
                    description = apiModel.description ?: "",
                    recipientAccount = apiModel.recipientAccount ?: "",
                    recipientBic = apiModel.recipientBic ?: "",
                    recipientC110 = apiModel.field110 ?: "",
                    recipientInn = apiModel.recipientInnValue ?: "0",
                    recipientBank = apiModel.recipientBank ?: "",
                    recipientCorrAccount = apiModel.recipientCorrAccount ?: "",
                    senderAccount = apiModel.account ?: "",
                    senderC109 = apiModel.field109 ?: "",
                    senderInn = apiModel.inn ?: "",
                    senderBic = apiModel.bic ?: "",
                    senderBank = apiModel.bank ?: "",
                    senderCorrAccount = apiModel.corrAccount ?: "",
                    senderKpp = apiModel.kpp ?: "",
                    senderKppValue = apiModel.field108,
                    operationType = apiModel.operationCode ?: "",
                    priority = apiModel.priority ?: "",
                    c0Value = if (apiModel.fieldC0Value == "0") "" else apiModel.fieldC0Value ?: "",
                    c101Value = apiModel.field101 ?: "",
                    t0Value = apiModel.field104,
                    t1Value = apiModel.field105,
                    mcValue = apiModel.field106,
                    p1Value = apiModel.field107,
                    senderKppLabelValue = apiModel.field108Value,
                    senderC109Value = apiModel.field109Value,
                    recipientC110Value = apiModel.field110Value ?: "",
                    billCredit = apiModel.credit ?: "",
                    paymentId = apiModel.paymentId,
                    debit = apiModel.debit ?: 0.00,
                    debitNoTaxCredit = apiModel.recipientCredit ?: 0.00,
                    absTid = apiModel.absTid ?: "",
                    fieldT2Value = apiModel.fieldT2Value
            )


    data class OptionsContent(
            val pfm: String?,
            val com: String?
    )
}
