/*
 * Forwards the error screen's buttons to the flow and, on first attach, shows flow.comment; a null
 * comment leaves the description as laid out.
 */
package app.chat.bank.features.fastPayments.mvp.result.error

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow

class ErrorPresenter(private val flow: FastPaymentsFlow) : BasePresenter<ErrorView>() {

    fun retry() {
        flow.goBack()
    }

    fun finishFlow() {
        flow.finish()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        flow.comment?.let(viewState::showError)
    }
}
