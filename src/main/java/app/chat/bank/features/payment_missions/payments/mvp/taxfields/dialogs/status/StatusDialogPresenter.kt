/*
 * Loads the payer statuses once and sends the view either the full list or only those whose id
 * contains the search text.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor

class StatusDialogPresenter(
    interactor: PaymentCreationInteractor,
) : BasePresenter<StatusDialogView>() {

    private val statuses = interactor.loadPayerStatuses()

    fun onSearchTextChanged(searchText: String) {
        if (searchText.isNotEmpty()) {
            // This is a case-sensitive substring match on id. With ids "01" and "13", the search
            // "1" keeps both and "3" keeps only "13".
            viewState.showStatuses(statuses.filter { it.id.contains(searchText) })
        } else {
            viewState.showStatuses(statuses)
        }
    }

    override fun onFirstViewAttach() {
        viewState.showStatuses(statuses)
    }
}
