/*
 * Formats the time of the first block option as a date string. The result is null when there is no
 * option or no time.
 */
package app.chat.bank.accounts

import app.chat.bank.tools.extensions.getServerZonedDateTimeOrNull
import app.chat.bank.tools.extensions.toDateString

fun CfmBlocks.getSignDate(): String? {
    return options.firstOrNull()?.blockTime?.getServerZonedDateTimeOrNull()
        ?.toDateString()
}
