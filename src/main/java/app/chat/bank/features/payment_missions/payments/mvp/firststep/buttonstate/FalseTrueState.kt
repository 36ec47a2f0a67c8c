/*
 * Puts the first step view in the state with KPP disabled and INN enabled for input.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate

import app.chat.bank.features.payment_missions.payments.mvp.firststep.FirstStepView

class FalseTrueState : ViewStateAction {
    override fun applyState(view: FirstStepView) {
        view.setKppEnabled(false)
        view.setInnEnabled(true)
    }
}
