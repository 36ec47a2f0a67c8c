package app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder

class WhoPaysForPresenter(
    private val payerInfoHolder: PayerHolder,
) : BasePresenter<WhoPaysForView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // payerName, payerInn and payerKpp must be set in PayerHolder before this screen opens. If
        // any is null, this throws.
        viewState.showWhoPaysForName(payerInfoHolder.payerName!!)
        viewState.showWhoPaysForInn(payerInfoHolder.payerInn!!)
        viewState.showWhoPaysForKpp(payerInfoHolder.payerKpp!!)
    }
}
