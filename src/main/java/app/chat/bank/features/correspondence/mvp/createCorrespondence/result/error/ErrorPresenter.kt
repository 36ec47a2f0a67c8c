/*
 * Drives the error screen. On first attach it sends the flow's fileName as the error text and
 * skips it when null, and closeFlow completes the shared CorrespondenceFlow.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow

class ErrorPresenter(
    private val flow: CorrespondenceFlow,
    ) :
    BasePresenter<ErrorView>() {
    fun closeFlow() = flow.complete()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        flow.fileName?.let { viewState.showError(it) }
    }
}
