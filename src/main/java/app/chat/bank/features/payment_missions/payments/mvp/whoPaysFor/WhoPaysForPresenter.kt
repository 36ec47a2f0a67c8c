package app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder

class WhoPaysForPresenter(
    private val payerInfoHolder: PayerHolder,
) : BasePresenter<WhoPaysForView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // name, inn and kpp must be set in PayerHolder before this screen opens. If any is null,
        // this throws.
        viewState.showWhoPaysForName(payerInfoHolder.name!!)
        viewState.showWhoPaysForInn(payerInfoHolder.inn!!)
        viewState.showWhoPaysForKpp(payerInfoHolder.kpp!!)
    }
}
