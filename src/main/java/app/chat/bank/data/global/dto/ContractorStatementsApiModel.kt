/*
 * Gson model of the three statement flags returned by the contractor check; nothing stops more
 * than one being true.
 */
package app.chat.bank.data.global.dto

import com.google.gson.annotations.SerializedName

class ContractorStatementsApiModel(
    @SerializedName("greenStatements") val greenStatements: Boolean,
    @SerializedName("yellowStatements") val yellowStatements: Boolean,
    @SerializedName("redStatements") val redStatements: Boolean
)
