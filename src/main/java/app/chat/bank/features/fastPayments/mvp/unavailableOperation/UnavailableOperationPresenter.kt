/*
 * Presenter with no view commands of its own: a close tap just finishes the fast-payments flow.
 */
package app.chat.bank.features.fastPayments.mvp.unavailableOperation

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import moxy.MvpView

class UnavailableOperationPresenter(private val flow: FastPaymentsFlow) : BasePresenter<MvpView>() {

    fun onCloseClicked() {
        flow.finish()
    }
}
