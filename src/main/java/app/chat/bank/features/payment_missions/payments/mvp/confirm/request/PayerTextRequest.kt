package app.chat.bank.features.payment_missions.payments.mvp.confirm.request

import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import io.reactivex.Single

/**
 * Класс для создания текстового запроса на платеж от имени плательщика.
 *
 * @param interactor Интерактор для создания платежей.
 * @param generalInfoHolder Хранилище общей информации о платеже.
 * @param specificInfoHolder Хранилище специфической информации о платеже.
 * @param payerInfoHolder Хранилище информации о плательщике.
 */
class PayerTextRequest(
    private val interactor: PaymentCreationInteractor,
    private val generalInfoHolder: PaymentFormData,
    private val specificInfoHolder: PaymentRecord,
    private val payerInfoHolder: PayerHolder
) : TextRequest {

    /**
     * Загружает текст платежа, создавая платеж на основе полученных данных.
     *
     * @return Источник со строкой текста платежа.
     */
    override fun load(): Single<String> {
        // Извлекаем информацию о платеже и плательщике
        val general = generalInfoHolder
        val specific = specificInfoHolder
        val holder = payerInfoHolder

        // Arguments are positional and many neighbours are plain strings, so a swapped pair still
        // compiles; the order must follow createThirdPartyPayment. Null strings become "", a null
        // tax amount 0.0 and a null nds NoNds. payerStatus and paymentBase have no fallback: a
        // null throws NullPointerException when load() is called, not as an error of the returned
        // source. Fields without a fallback are passed on unchanged.
        return interactor.createThirdPartyPayment(
            general.taxAmount ?: 0.0,
            general.payerInn ?: "",
            general.payeeInn ?: "",
            general.payeeAccount ?: "",
            general.payeeBankAccount ?: "",
            general.payeeBankBic ?: "",
            general.payerBankBic ?: "",
            general.payerName ?: "",
            general.docNumber ?: "",
            general.budgetCode ?: "",
            general.taxPeriod ?: "",
            general.nds ?: NoNds(),
            general.paymentPurpose ?: "",
            general.accountFrom,
            holder.payerName ?: "",
            holder.payerInn ?: "",
            holder.payerKpp ?: "",
            general.payerStatusCode,
            general.budgetIndex,
            specific.paymentId ?: "",
            specific.payerStatus!!,
            specific.payerAccount ?: "",
            specific.payerBank ?: "",
            specific.paymentBase!!,
            specific.purpose ?: "",
            specific.payeeName ?: "",
            specific.payeeAccount,
            general.urgencyType
        )
    }
}
