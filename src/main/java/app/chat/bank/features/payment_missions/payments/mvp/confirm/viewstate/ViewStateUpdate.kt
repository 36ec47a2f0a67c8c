package app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate

import app.chat.bank.features.payment_missions.payments.mvp.confirm.ConfirmView

/**
 * Интерфейс, определяющий метод для применения обновлений к представлению.
 */
interface ViewStateUpdate {

    /**
     * Применяет обновления к указанному представлению.
     * Этот метод должен реализовывать любую логику, необходимую для обновления состояния представления.
     *
     * @param view Интерфейс представления, к которому будут применены обновления.
     */
    fun applyTo(view: ConfirmView)
}
