/*
 * Turns off both the KPP and INN fields on the first step view, leaving neither editable.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate

import app.chat.bank.features.payment_missions.payments.mvp.firststep.FirstStepView

class DefaultFalseState : ViewStateAction {
    override fun applyState(view: FirstStepView) {
        view.setKppEnabled(false)
        view.setInnEnabled(false)
    }
}
