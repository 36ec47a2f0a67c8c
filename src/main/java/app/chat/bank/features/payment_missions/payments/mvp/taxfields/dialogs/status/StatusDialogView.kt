/*
 * Contract through which the presenter hands over the list of payer statuses to display.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status

import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import moxy.MvpView

interface StatusDialogView : MvpView {
    fun showStatuses(statuses: List<PayerStatus>)
}
