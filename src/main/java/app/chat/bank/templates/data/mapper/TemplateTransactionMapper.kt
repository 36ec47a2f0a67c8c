/*
 * Converts payment-template records from the API model into TemplateModel domain objects, one for
 * each entry in PaymentListConfig.options.
 */
package app.chat.bank.templates.data.mapper

import app.chat.bank.features.operations.domain.model.TemplateModel
import app.chat.bank.models.payments2.PaymentFields
import app.chat.bank.models.payments2.PaymentListConfig

object TemplateTransactionMapper {

    /**
     * Arguments are positional, so their order must match the TemplateModel constructor.
     */
    fun toDomain(source: PaymentFields) = TemplateModel(
        source.tdidSkip,
        source.t0Skip,
        source.toNameSkip,
        source.typeSkip,
        source.name,
        source.account,
        source.to,
        source.type,
        source.sms,
        source.sum,
        source.paymentId,
        source.folder
    )

    fun toDomainList(source: PaymentListConfig) = source.options.map { toDomain(it) }
}
