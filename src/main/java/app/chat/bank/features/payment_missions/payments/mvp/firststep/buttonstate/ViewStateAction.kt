package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate

import app.chat.bank.features.payment_missions.payments.mvp.firststep.FirstStepView

/**
 * Applies a fixed enabled state to the KPP and INN fields of the view.
 */
interface ViewStateAction {
    /**
     * Each implementation sets both fields, so no earlier enabled state survives a call.
     */
    fun applyState(view: FirstStepView)
}
