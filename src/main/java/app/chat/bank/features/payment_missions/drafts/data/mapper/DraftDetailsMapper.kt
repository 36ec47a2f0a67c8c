package app.chat.bank.features.payment_missions.drafts.data.mapper

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderOptionApiModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.tools.extensions.getServerZonedDateTimeOrNull

object DraftDetailsMapper {

    fun mapDetails(source: PaymentOrderOptionApiModel): DraftInfo {
        // date uses the date field first. It falls back to bankDate when date is absent or
        // getServerZonedDateTimeOrNull returns null for it. If both are absent, date stays null. A
        // missing signCount also stays null.
        return DraftInfo(
            id = source.id,
            orderId = source.fHidSkip,
            companyName = source.corrName,
            companyDescription = source.paymentPurpose,
            summ = source.amount,
            createdByEmployerDate = source.fC2Skip?.let { it.getServerZonedDateTimeOrNull() },
            date = source.date?.let { it.getServerZonedDateTimeOrNull() }
                ?: source.bankDate?.let { it.getServerZonedDateTimeOrNull() },
            comment = source.comment,
            createdByEmployerName = source.fT5Skip,
            signCount = source.signCount?.toInt(),
            bankStatus = source.bankStatus,
            resultDescription = source.fT3Skip
        )
    }
}
