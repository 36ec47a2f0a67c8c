package app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate

import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import app.chat.bank.features.payment_missions.payments.mvp.confirm.ConfirmView

/**
 * Класс для обновления состояния представления, связанного с платежными данными.
 *
 * @param infoHolder Хранилище информации о платеже.
 */
class SpecificViewStateUpdate(
    private val infoHolder: PaymentRecord
) : ViewStateUpdate {

    /**
     * Применяет обновления к представлению.
     *
     * @param view Интерфейс представления, к которому будут применены обновления.
     */
    override fun applyTo(view: ConfirmView) {
        // Отображаем налоговые поля и контент
        view.setTaxFieldsVisible(true)
        // Same record fields as PayerViewStateUpdate but without the payer holder. payerStatus,
        // payerAccount, payerBank, purpose and payeeName must be non-null or NullPointerException
        // is thrown. A null payeeAccount shows as empty.
        view.setContentVisible(true)

        // Отображаем информацию о плательщике
        view.showPayerStatus(infoHolder.payerStatus!!)
        view.showPayerFullName(infoHolder.payerAccount!!)
        view.showRecipient(infoHolder.payerBank!!)
        view.showPurpose(infoHolder.purpose!!)
        view.showDocumentNumber(infoHolder.payeeName!!)
        view.showPayerName(infoHolder.payeeAccount ?: "")
    }
}
