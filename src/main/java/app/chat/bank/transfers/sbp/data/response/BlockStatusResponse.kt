/*
 * Gson target for the block status payload, where absent fields stay 0.
 */
package app.chat.bank.transfers.sbp.data.response

import com.google.gson.annotations.SerializedName

class BlockStatusResponse {

    @SerializedName("valid")
    var valid: Int = 0

    @SerializedName("block")
    var block: Int = 0

}
