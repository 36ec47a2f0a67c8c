package app.chat.bank.features.payment_missions.payments.mvp.confirm.request

import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.domain.global.model.PaymentIdentificationType
import app.chat.bank.features.payment_missions.payments.domain.PaymentRequestBuilder
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData

/**
 * Класс для создания текстового запроса на платеж.
 *
 * @param interactor Интерактор для создания платежных заказов.
 * @param generalInfoHolder Хранилище общей информации о платеже.
 * @param specificInfoHolder Хранилище специфической информации о платеже.
 */
class PaymentTextRequest(
    private val interactor: PaymentRequestBuilder,
    private val generalInfoHolder: PaymentFormData,
    private val specificInfoHolder: PaymentDetails
) : TextRequest {

    /**
     * Загружает текст платежа, создавая платежный заказ на основе полученных данных.
     *
     * @return Источник со строкой текста платежа.
     */
    override fun load() = interactor.createPaymentOrder(
        // Извлечение данных из общего холдера
        generalInfoHolder.taxAmount ?: 0.0,
        generalInfoHolder.payerInn ?: "",
        generalInfoHolder.payeeInn ?: "",
        generalInfoHolder.payeeAccount ?: "",
        generalInfoHolder.payeeBankAccount ?: "",
        generalInfoHolder.payeeBankBic ?: "",
        generalInfoHolder.payerBankBic ?: "",
        generalInfoHolder.payerName ?: "",
        generalInfoHolder.docNumber ?: "",
        generalInfoHolder.budgetCode ?: "",
        generalInfoHolder.taxPeriod ?: "",
        generalInfoHolder.nds ?: NoNds(),
        generalInfoHolder.paymentPurpose ?: "",
        generalInfoHolder.accountFrom,
        generalInfoHolder.payerKpp,
        generalInfoHolder.isTaxed,
        generalInfoHolder.kbk,
        generalInfoHolder.oktmo,
        generalInfoHolder.payerStatusCode,
        generalInfoHolder.budgetIndex,

        // Извлечение данных из специфического холдера
        specificInfoHolder.identificationType
            ?: PaymentIdentificationType.IDENTIFIER_DOCUMENT, // Установка значения по умолчанию
        specificInfoHolder.description
            ?: "", // Используем описание, если оно есть
        specificInfoHolder.period, // Получаем период
        generalInfoHolder.urgencyType
    )
}
