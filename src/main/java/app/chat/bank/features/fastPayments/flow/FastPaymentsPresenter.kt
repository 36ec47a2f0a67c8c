/*
 * Binds the view to the flow's navigation on first attach and forwards each ConfirmState to
 * viewState.navigate. A stream error is reported and followed by flow.finish(). bindUntilDestroy
 * ties the subscription to the presenter's life. The activity's success listener calls close().
 */
package app.chat.bank.features.fastPayments.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import io.reactivex.functions.Consumer

class FastPaymentsPresenter(
    private val flow: FastPaymentsFlow
) : BasePresenter<FastPaymentsView>() {

    fun close() {
        flow.finish()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val bindSingle = flow.navigation().subscribe(
            viewState::navigate,
            Consumer { e ->
                CrashReporter.reportThrowable(e)
                flow.finish()
            }
        )
        bindUntilDestroy(bindSingle)
    }

}
