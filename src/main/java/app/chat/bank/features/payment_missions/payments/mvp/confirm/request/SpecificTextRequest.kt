package app.chat.bank.features.payment_missions.payments.mvp.confirm.request

import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import io.reactivex.Single

/**
 * Класс для создания текстового запроса на платеж.
 *
 * @param interactor Интерактор для создания платежей.
 * @param generalInfoHolder Хранилище общей информации о платеже.
 * @param specificInfoHolder Хранилище специфичной информации о платеже.
 */
class SpecificTextRequest(
    private val interactor: PaymentCreationInteractor,
    private val generalInfoHolder: PaymentFormData,
    private val specificInfoHolder: PaymentRecord
) : TextRequest {

    /**
     * Загружает текст платежа, создавая платеж на основе полученных данных.
     *
     * @return Источник со строкой текста платежа.
     */
    override fun load(): Single<String> {
        // Получаем информацию о платеже
        val generalInfo = generalInfoHolder
        val specificInfo = specificInfoHolder

        // Order must follow createYourselfPayment, and adjacent string arguments compile even when
        // swapped. Null strings become "", a null tax amount 0.0 and a null nds NoNds. A null
        // payerStatus or paymentBase throws NullPointerException synchronously inside load(),
        // before the source exists. Unlike PayerTextRequest, payerKpp is passed and no payer
        // holder is read. payeeAccount goes through unchanged.
        return interactor.createYourselfPayment(
            generalInfo.taxAmount ?: 0.0,
            generalInfo.payerInn ?: "",
            generalInfo.payeeInn ?: "",
            generalInfo.payeeAccount ?: "",
            generalInfo.payeeBankAccount ?: "",
            generalInfo.payeeBankBic ?: "",
            generalInfo.payerBankBic ?: "",
            generalInfo.payerName ?: "",
            generalInfo.docNumber ?: "",
            generalInfo.budgetCode ?: "",
            generalInfo.taxPeriod ?: "",
            generalInfo.nds ?: NoNds(),
            generalInfo.paymentPurpose ?: "",
            generalInfo.accountFrom,
            generalInfo.payerKpp,
            generalInfo.payerStatusCode,
            generalInfo.budgetIndex,
            specificInfo.paymentId ?: "",
            specificInfo.payerStatus!!,
            specificInfo.payerAccount ?: "",
            specificInfo.payerBank ?: "",
            specificInfo.paymentBase!!,
            specificInfo.purpose ?: "",
            specificInfo.payeeName ?: "",
            specificInfo.payeeAccount,
            generalInfo.urgencyType
        )
    }
}
