/*
 * Connects the router's route stream to the view and turns dialog button clicks into router
 * commands. The error dialog's optional action resets the flow; every other click closes it.
 */
package app.chat.bank.features.sbp_by_qr.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import moxy.InjectViewState

@InjectViewState
class SbpQrFlowPresenter(
    private val flow: SbpQrRouter
): BasePresenter<SbpQrView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribes once, on first attach, and Moxy's viewState replays commands to views that
        // attach later. A stream error is reported and closes the flow. The subscription ends when
        // the presenter is destroyed.
        flow.routes
            .subscribe({ viewState.navigate(it) }, {
                CrashReporter.reportThrowable(it)
                flow.close()
            }).bindUntilDestroy()
    }

    fun onAttentionCloseClicked() {
        flow.close()
    }

    fun onErrorOptionalClicked() {
        flow.reset()
    }

    fun onErrorCloseClicked() {
        flow.close()
    }

    fun onSuccessCloseClicked() {
        flow.close()
    }
}
