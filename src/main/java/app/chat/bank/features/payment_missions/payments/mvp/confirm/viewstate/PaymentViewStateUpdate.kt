package app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate

import app.chat.bank.domain.global.model.PaymentIdentificationType
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails
import app.chat.bank.features.payment_missions.payments.mvp.confirm.ConfirmView
import java.time.format.DateTimeFormatter

/**
 * Класс для обновления состояния представления, связанного с платежами.
 *
 * @param infoHolder Хранилище информации о платеже.
 */
class PaymentViewStateUpdate(
    private val infoHolder: PaymentDetails,
) : ViewStateUpdate {

    /**
     * Применяет обновления к представлению.
     *
     * @param view Интерфейс представления, к которому будут применены обновления.
     */
    override fun applyTo(view: ConfirmView) {
        // Скрываем налоговые поля и отображаем контент
        view.setTaxFieldsVisible(false)
        view.setContentVisible(true)

        // Отображаем описание платежа
        view.showDescription(infoHolder.identificationType?.description ?: "")
        // A null description is shown as an empty string, as is a null identification type above.
        view.showComment(infoHolder.description ?: "")

        // Отображаем период, если он определен, и тип идентификации соответствует заданным значениям
        if (infoHolder.period != null && infoHolder.identificationType != null) {
            // The period is shown only for these three identification types; for any other type,
            // or a null period, showPeriod is not called and the view keeps the period it already
            // had.
            if (listOf(
                    PaymentIdentificationType.IDENTIFIER_SERVICE,
                    PaymentIdentificationType.SINGLE_ACCOUNT,
                    PaymentIdentificationType.PERSONAL_ACCOUNT
                ).contains(infoHolder.identificationType)
            ) {
                val period = infoHolder.period!!
                // Two-digit month, a dot, then a four-digit year; a single-digit month gets a
                // leading zero, so month 7 starts as "07".
                val formattedPeriod = period.format(DateTimeFormatter.ofPattern("MM.yyyy"))
                view.showPeriod(formattedPeriod)
            }
        }
    }
}
