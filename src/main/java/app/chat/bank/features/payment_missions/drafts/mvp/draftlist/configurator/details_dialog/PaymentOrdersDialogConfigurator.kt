package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDetailsActionType
import app.chat.bank.ui.views.TextLabelButton

/**
 * Настройщик диалога детальной информации о черновике.
 * Конфигурирует элементы интерфейса диалога.
 */
interface PaymentOrdersDialogConfigurator {

    /**
     * Настройка верхних кнопок диалога: количество подписей и статус в банке
     */
    fun setupDialogHeader(signCountView: View,
                          bankOrderStatusView: View,
                          callback: (PaymentOrdersDetailsActionType) -> Unit)

    /**
     * Настройка текстовых кнопок диалога
     */
    fun setupTextButtons(textButtonFirst: TextView,
                         textButtonSecond: TextView,
                         textButtonThird: TextView,
                         textButtonFourth: TextView,
                         callback: (PaymentOrdersDetailsActionType) -> Unit)

    /**
     * Настройка основных кнопок действий с документом
     */
    fun setupActionButtons(buttonPrimary: Button,
                           buttonSecondary: Button,
                           buttonError: Button,
                           callback: (PaymentOrdersDetailsActionType) -> Unit)

    /**
     * Настройка кнопок с информацией о получателе и плательщике
     */
    fun lockPartyButtons(textLabelButtonRecipient: TextLabelButton,
                         textLabelButtonPayer: TextLabelButton,
                         callback: (PaymentOrdersDetailsActionType) -> Unit)
}
