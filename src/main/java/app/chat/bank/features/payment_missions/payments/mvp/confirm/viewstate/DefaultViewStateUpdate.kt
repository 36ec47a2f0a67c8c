package app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate

import app.chat.bank.features.payment_missions.payments.mvp.confirm.ConfirmView

/**
 * Класс для обновления состояния представления по умолчанию.
 * Устанавливает видимость элементов представления.
 */
class DefaultViewStateUpdate : ViewStateUpdate {

    /**
     * Применяет обновления к представлению.
     *
     * @param view Интерфейс представления, к которому будут применены обновления.
     */
    override fun applyTo(view: ConfirmView) {
        // Скрываем налоговые поля и отображаем контент
        view.setTaxFieldsVisible(false)
        // Only switches the tax fields off and content on; no field values are set, so fields show
        // whatever the view state already holds.
        view.setContentVisible(true)
    }
}
