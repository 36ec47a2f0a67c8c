/*
 * On first view attach, stores the account number in TransactionsFlowRouter and forwards its
 * routes to the view until the presenter is destroyed.
 */
package app.chat.bank.features.transactions.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class TransactionsFlowPresenter @AssistedInject constructor(
        @Assisted private val accountNumber: String,
        private val flow: TransactionsFlowRouter
) : BasePresenter<TransactionsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Set before subscribing, so the number is in place before the list route opens screens
        // that query it.
        flow.accountNumber = accountNumber

        flow.routes
                .subscribe(viewState::navigate)
                .bindUntilDestroy()
    }

    @AssistedInject.Factory
    interface PresenterFactory {

        fun create(accountNumber: String): TransactionsFlowPresenter
    }
}
