/*
 * Gson model of one block record, holding its id and time fields.
 */
package app.chat.bank.accounts

import com.google.gson.annotations.SerializedName

data class CfmBlock(
    @SerializedName("f_id")
    val blockId: String?,
    @SerializedName("f_tim")
    val blockTime: String?,
)
