/*
 * Turns each view event into a single call on the injected SbpQrRouter; the presenter keeps no
 * state and sends nothing back to the view.
 */
package app.chat.bank.features.sbp_by_qr.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import moxy.InjectViewState
import moxy.MvpView

@InjectViewState
class SbpQrPresenter(private val flow: SbpQrRouter) : BasePresenter<MvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun navigateBack() {
        flow.close()
    }

    fun onCancelClicked() {
        flow.showLoading()
    }

    fun onConfirmClicked() {
        flow.showFinish()
    }
}
