/*
 * Maps the no-suitable-account dialog's buttons onto the shared fast payments flow: cancel
 * finishes it, next submits the transfer.
 */
package app.chat.bank.features.fastPayments.mvp.noSuitableAccount

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import moxy.MvpView

class NoSuitableAccountPresenter(
    private val flow: FastPaymentsFlow
) : BasePresenter<MvpView>() {

    fun onCancel() {
        flow.finish()
    }

    fun onNext() {
        flow.submitTransfer()
    }
}
