package app.chat.bank.data.global.dto

import app.chat.bank.domain.global.model.PaymentPriority

object PaymentPriorityMapper {

    // Описание берется из части после "—", если ее нет — описание целиком
    fun map(source: app.chat.bank.enums.PaymentPriority): PaymentPriority {
        // Same rule as CurrencyTypeMapper: a plain hyphen does not split, so the whole trimmed
        // description is used.
        return PaymentPriority(
            source.id,
            source.description.split("—").getOrElse(1) { source.description }.trim()
        )
    }

}
