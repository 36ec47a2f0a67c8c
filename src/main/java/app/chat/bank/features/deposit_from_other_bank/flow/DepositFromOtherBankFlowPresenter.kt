/*
 * Connects the router's route stream to the flow view after first storing the account number in
 * the interactor. The account number is supplied at creation through an assisted factory.
 */
package app.chat.bank.features.deposit_from_other_bank.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class DepositFromOtherBankFlowPresenter @AssistedInject constructor(
    private val interactor: DepositFromOtherBankInteractor,
    private val flow: DepositFromOtherBankRouter,
    @Assisted private val accountNumber: String,
) : BasePresenter<DepositFromOtherBankFlowView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.setAccountNumber(accountNumber = accountNumber)
        // The router's BehaviorSubject replays its latest route, Main at first, to this subscriber
        // right away.
        flow.navigation()
            .subscribe(viewState::navigate)
            .bindUntilDestroy()
    }

    @AssistedInject.Factory
    interface PresenterFactory {
        fun create(accountNumber: String): DepositFromOtherBankFlowPresenter
    }
}
