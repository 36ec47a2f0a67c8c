package app.chat.bank.features.payment_missions.payments.mvp.details.commands

import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsView

/**
 * Команда для показа пустого состояния и скрытия клавиатуры.
 *
 */

class ReloadViewCommand : DetailsViewCommand {

    /**
     * Does what ClearViewCommand does and also hides the keyboard. The empty state is shown first.
     */
    override fun execute(view: PaymentDetailsView) {
       view.showEmptyState()
       view.hideKeyboard()
    }

}
