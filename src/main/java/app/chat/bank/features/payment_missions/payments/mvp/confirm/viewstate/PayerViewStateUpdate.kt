package app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate

import app.chat.bank.features.payment_missions.payments.flow.PayerHolder
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import app.chat.bank.features.payment_missions.payments.mvp.confirm.ConfirmView

/**
 * Класс для обновления состояния представления, связанного с плательщиком.
 *
 * @param infoHolder Хранилище информации о платеже.
 * @param payerInfoHolder Хранилище информации о плательщике.
 */
class PayerViewStateUpdate(
    private val infoHolder: PaymentRecord,
    private val payerInfoHolder: PayerHolder
) : ViewStateUpdate {

    /**
     * Применяет обновления к представлению.
     *
     * @param view Интерфейс представления, к которому будут применены обновления.
     */
    override fun applyTo(view: ConfirmView) {
        // Отображаем налоговые поля и контент
        view.setTaxFieldsVisible(true)
        // Requires payerStatus, payerAccount, payerBank, purpose and payeeName on the record; a
        // null in any of them throws NullPointerException. Only payeeAccount falls back to an
        // empty string.
        view.setContentVisible(true)

        // Отображаем статус плательщика
        view.showPayerStatus(infoHolder.payerStatus!!)

        // Отображаем информацию о плательщике
        view.showPayerFullName(infoHolder.payerAccount!!)
        view.showRecipient(infoHolder.payerBank!!)
        view.showPurpose(infoHolder.purpose!!)
        view.showDocumentNumber(infoHolder.payeeName!!)
        view.showPayerName(infoHolder.payeeAccount ?: "")
        // Who pays for: the payer's name from the payer holder, not the record; it must also be
        // non-null.
        view.showPayerAccount(payerInfoHolder.payerName!!)
    }
}
