/*
 * Declares the injection entry points for the declined payments fragment and the SFM flow
 * activity.
 */
package app.chat.bank.sfm.di

import app.chat.bank.features.sfm.flow.SfmFlowActivity
import app.chat.bank.features.sfm.mvp.declined_payments.DeclinedPaymentsFragment

interface SfmComponent {
    fun injectDeclinedPayments(declinedPaymentsFragment: DeclinedPaymentsFragment)

    fun injectSfmFlow(sfmFlow: SfmFlowActivity)
}
