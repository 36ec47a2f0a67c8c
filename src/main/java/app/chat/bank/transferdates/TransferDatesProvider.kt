/*
 * Builds transfer-date entries for individuals and for legal entities from paired string-array
 * resources, matching types to descriptions by index.
 */
package app.chat.bank.transferdates

import android.content.res.Resources
import ru.diftechsvc.R

class TransferDatesProvider(private val resources: Resources) {

    fun getIndividualTransferDates(): List<TransferDates> {
        val transferTypes = resources.getStringArray(R.array.transfer_dates_individual_types)
        val transferDatesDescriptions =
            resources.getStringArray(R.array.transfer_dates_individual_descriptions)
        // zip stops at the shorter array, so the two arrays must stay the same length. For
        // example, 5 types and 5 descriptions give 5 entries, while 5 and 4 give 4 and drop the
        // last type.
        return transferTypes
            .zip(transferDatesDescriptions)
            .map { TransferDates(it.first, it.second) }
    }

    fun getLegalTransferDates(): List<TransferDates> {
        val transferTypes = resources.getStringArray(R.array.transfer_dates_legal_types)
        val transferDatesDescriptions =
            resources.getStringArray(R.array.transfer_dates_legal_descriptions)
        return transferTypes
            .zip(transferDatesDescriptions)
            .map { TransferDates(it.first, it.second) }
    }
}
