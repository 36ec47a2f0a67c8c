/*
 * Loads the currency transaction type codes once from the interactor when the presenter is built.
 * It then sends them to the view in full on first attach and filtered as search text changes.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor

class CurrencyTransactionTypeCodePresenter(interactor: PaymentMissionsInteractor) : BasePresenter<CurrencyTransactionTypeCodeView>() {

    private val transactionTypeCodes = interactor.getCurrencyTransactionTypeCodes()

    fun onSearchTextChanged(searchText: String) {
        if (searchText.isNotEmpty()) {
            // Case-sensitive substring match on code only. For example, "12" keeps any code
            // containing 12 anywhere.
            viewState.showCodes(transactionTypeCodes.filter { it.code.contains(searchText) })
        } else {
            viewState.showCodes(transactionTypeCodes)
        }
    }

    override fun onFirstViewAttach() {
        viewState.showCodes(transactionTypeCodes)
    }
}
