/*
 * Puts the first step view in the state with both the KPP and INN fields enabled.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate

import app.chat.bank.features.payment_missions.payments.mvp.firststep.FirstStepView

class TrueTrueState : ViewStateAction {
    override fun applyState(view: FirstStepView) {
        view.setKppEnabled(true)
        view.setInnEnabled(true)
    }
}
