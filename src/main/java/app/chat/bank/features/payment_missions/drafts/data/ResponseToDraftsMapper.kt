/*
 * Turns a drafts API response into DraftInfo items. Options whose bankDate or date has exactly 19
 * characters come first. The rest follow with date cleared, and each option then passes through
 * DraftDetailsMapper.mapDetails in that order.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDataApiModel
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderOptionApiModel
import app.chat.bank.features.payment_missions.drafts.data.mapper.DraftDetailsMapper
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import io.reactivex.functions.Function

object ResponseToDraftsMapper : Function<PaymentOrderDataApiModel, List<DraftInfo>> {
    override fun apply(response: PaymentOrderDataApiModel): List<DraftInfo> {
        // options must be non-null or !! throws. The destructured pair is the option's first two
        // components, bankDate then date.
        val dateDrafts: MutableList<PaymentOrderOptionApiModel> = response.options!!
            .partition { (bankDate, date) ->
                !bankDate.isNullOrEmpty() && bankDate.length == 19 ||
                        !date.isNullOrEmpty() && date.length == 19
            }
            .let { rawDrafts: Pair<List<PaymentOrderOptionApiModel>, List<PaymentOrderOptionApiModel>> ->
                rawDrafts.first.toMutableList()
                    .also {
                        it.addAll(
                            rawDrafts.second.map { return@map it.copy(date = null) }
                        )
                    }
            }

        val detailsMapper = DraftDetailsMapper
        return dateDrafts
            .map { option -> detailsMapper.mapDetails(option) }
    }
}
