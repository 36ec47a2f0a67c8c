package app.chat.bank.features.overnight.mvp.error

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.overnight.flow.OvernightDepositsNavigator

/**
 * Each error-screen action goes straight to the navigator. Chat leads to goToMain, not a separate
 * route.
 */
class OvernightDepositErrorPresenter(
    private val overnightDepositsFlow: OvernightDepositsNavigator
) : BasePresenter() {

    fun onCallClicked() = overnightDepositsFlow.callSupport()

    fun onChatClicked() = overnightDepositsFlow.goToMain()

    fun onCancelClicked() = overnightDepositsFlow.close()

    fun onRetryClicked() = overnightDepositsFlow.retry()
}
