/*
 * Gson model that wraps the options list of block records.
 */
package app.chat.bank.accounts

import com.google.gson.annotations.SerializedName

data class CfmBlocks(
    @SerializedName("options")
    val options: List<CfmBlock>,
)
