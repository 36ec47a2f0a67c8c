/*
 * Hands the success screen's done action to the correspondence flow and never sends the view any
 * commands.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow
import moxy.MvpView

class SuccessPresenter(
    private val flow: CorrespondenceFlow
) : BasePresenter<MvpView>() {

    fun proceed() {
        flow.complete()
    }

}
