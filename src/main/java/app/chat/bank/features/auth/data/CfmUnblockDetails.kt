/*
 * Holds the accounts list from cfmunblock_details; null when the key is absent.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

data class CfmUnblockDetails(
    @SerializedName("accounts")
    val list: List<String>?
)
