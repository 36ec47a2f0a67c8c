/*
 * Turns the server's integer block status flags into SbpBlockStatus.
 */
package app.chat.bank.transfers.sbp.data.mapper

import app.chat.bank.transfers.sbp.data.response.BlockStatusResponse
import app.chat.bank.transfers.sbp.domain.SbpBlockStatus

object BlockStatusMapper {

    fun map(source: BlockStatusResponse): SbpBlockStatus {
        return when {
            // valid=1 with block=1 gives BLOCKED, valid=1 with block=0 or 2 gives ALLOWED, and
            // valid=0 gives UNKNOWN whatever block holds.
            source.valid == 1 -> if (source.block == 1) SbpBlockStatus.BLOCKED else SbpBlockStatus.ALLOWED
            else -> SbpBlockStatus.UNKNOWN
        }
    }

}
