package app.chat.bank.features.payment_missions.payments.mvp.confirm.request

import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData

/**
 * Класс для создания простого текстового запроса на платеж.
 *
 * @param interactor Интерактор для создания платежей.
 * @param generalInfoHolder Хранилище общей информации о платеже.
 */
class SimpleTextRequest(
    private val interactor: PaymentMissionsInteractor,
    private val generalInfoHolder: PaymentFormData
) : TextRequest {

    /**
     * Загружает текст платежа, создавая платежный заказ на основе полученных данных.
     *
     * @return Источник со строкой текста платежа.
     */
    override fun load() = interactor.buildPaymentOrder(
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
        generalInfoHolder.urgencyType,
    )
}
