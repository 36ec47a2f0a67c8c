/*
 * Other parts of the flow call these methods to push routes into one BehaviorSubject. The flow
 * presenter observes that subject. The subject starts with ChangeLoginPayPwd, and it replays the
 * latest route to any new subscriber.
 */
package app.chat.bank.features.change_login_pay_pwd.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import io.reactivex.subjects.BehaviorSubject

class ChangeLoginPayPwdRouter {

    /**
     * Because the subject replays, a subscriber that joins after Close was pushed receives Close
     * straight away.
     */
    val routeSubject: BehaviorSubject<ChangeLoginPayPwdRoute> =
        BehaviorSubject.createDefault(ChangeLoginPayPwdRoute.ChangeLoginPayPwd)

    fun showAttention(message: String, isAutoClose: Boolean) {
        routeSubject.onNext(ChangeLoginPayPwdRoute.Attention(message, isAutoClose))
    }

    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        routeSubject.onNext(ChangeLoginPayPwdRoute.DigitalSign(actionConfirm))
    }

    fun showError(errorText: String) {
        routeSubject.onNext(ChangeLoginPayPwdRoute.Error(errorText))
    }

    fun close() {
        routeSubject.onNext(ChangeLoginPayPwdRoute.Close)
    }

    fun showConfirmStep() {
        routeSubject.onNext(ChangeLoginPayPwdRoute.ConfirmStep)
    }

    fun showSuccess(successText: String) {
        routeSubject.onNext(ChangeLoginPayPwdRoute.Success(successText))
    }
}
