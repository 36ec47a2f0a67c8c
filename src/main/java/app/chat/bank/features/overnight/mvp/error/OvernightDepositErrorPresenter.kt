package app.chat.bank.features.overnight.mvp.error

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.overnight.flow.OvernightDepositsNavigator
import moxy.MvpView

/**
 * Each error-screen action goes straight to the navigator. Chat leads to goToMain, not a separate
 * route; retry opens the bank support dialog, whose call and chat choices come back here.
 */
class OvernightDepositErrorPresenter(
    private val overnightDepositsFlow: OvernightDepositsNavigator
) : BasePresenter<MvpView>() {

    fun onCallClicked() = overnightDepositsFlow.callSupport()

    fun onChatClicked() = overnightDepositsFlow.goToMain()

    fun onCancelClicked() = overnightDepositsFlow.close()

    fun onRetryClicked() = overnightDepositsFlow.showBankSupport()
}
