package app.chat.bank.templates.data.mapper

import app.chat.bank.features.operations.domain.model.TemplateModel
import app.chat.bank.models.payments2.PaymentFields
import app.chat.bank.models.payments2.PaymentListConfig

object TemplateTransactionMapper {

    /**
     * Arguments are positional, so their order must match the TemplateModel constructor.
     */
    fun toDomain(source: PaymentFields) = TemplateModel(
        source.transactionData,
        source.templateNumber,
        source.getfToNameSkip(),
        source.getfTypeSkip(),
        source.name,
        source.accountFrom,
        source.accountTo,
        source.type,
        source.getfSms(),
        source.amount,
        source.templateId,
        source.folderId
    )

    /**
     * Keeps the source order of templates.
     */
    fun toDomainList(source: PaymentListConfig) = source.templates.map { toDomain(it) }
}
