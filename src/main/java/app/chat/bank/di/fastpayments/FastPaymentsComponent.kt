/*
 * Declares eight injection methods, one for each class from the fast-payments feature that takes
 * its dependencies from this component.
 */
package app.chat.bank.di.fastpayments

import app.chat.bank.features.fastPayments.flow.FastPaymentsActivity
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmFragment
import app.chat.bank.features.fastPayments.mvp.loading.LoadingFragment
import app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountDialog
import app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountFragment
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountFragment
import app.chat.bank.features.fastPayments.mvp.result.error.ErrorFragment
import app.chat.bank.features.fastPayments.mvp.unavailableOperation.UnavailableOperationFragment

interface FastPaymentsComponent {

    /**
     * Each method returns nothing and fills the passed instance in place, so any class without a
     * method here cannot be injected through this interface.
     */
    fun injectActivity(activity: FastPaymentsActivity)
    fun injectLoading(loadingFragment: LoadingFragment)
    fun injectError(errorFragment: ErrorFragment)
    fun injectPayerAccount(payerAccountFragment: PayerAccountFragment)
    fun injectRecipientAccount(recipientAccountFragment: RecipientAccountFragment)
    fun injectConfirm(fragment: ConfirmFragment)
    fun injectUnavailableOperation(fragment: UnavailableOperationFragment)
    fun injectNoSuitableAccount(dialog: NoSuitableAccountDialog)

}
