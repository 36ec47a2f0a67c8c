/*
 * Publishes navigation routes for the overnight deposits flow through a BehaviorSubject, and each
 * method emits exactly one route. The subject starts with Request and replays the latest route to
 * each new subscriber. A presenter that subscribes after routes were pushed therefore still
 * receives the current one.
 */
package app.chat.bank.features.overnight.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.ui.includes.accounts.AccountUiModel
import io.reactivex.subjects.BehaviorSubject

class OvernightDepositsNavigator {
    /**
     * Because the subject is seeded with Request, the first subscriber starts by loading the flow
     * graph.
     */
    val navigation = BehaviorSubject.createDefault<OvernightDepositsRoute>(OvernightDepositsRoute.Request)

    fun selectAccount(
            accounts: List<AccountUiModel>
    ) {
        navigation.onNext(OvernightDepositsRoute.SelectAccount(accounts))
    }

    fun goToMain() {
        navigation.onNext(OvernightDepositsRoute.GoToMain)
    }

    fun showError(errorText: String) {
        navigation.onNext(OvernightDepositsRoute.Error(errorText))
    }

    /**
     * The title defaults to null and is passed into BankSupport unchanged.
     */
    fun showBankSupport(title: String? = null) {
        navigation.onNext(OvernightDepositsRoute.BankSupport(title))
    }

    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        navigation.onNext(OvernightDepositsRoute.DigitalSign(actionConfirm))
    }

    fun showSuccess(message: String, isShowAppEvaluation: Boolean) {
        navigation.onNext(OvernightDepositsRoute.Success(message, isShowAppEvaluation))
    }

    fun showAttention(message: String) {
        navigation.onNext(OvernightDepositsRoute.Attention(message))
    }

    fun callSupport() {
        navigation.onNext(OvernightDepositsRoute.CallSupport)
    }

    fun close() {
        navigation.onNext(OvernightDepositsRoute.Close)
    }
}
