/*
 * Declares the accessors through which the payment screens get their presenters and the flow
 * navigator. Seven accessors return a presenter directly, six return a factory type through which
 * the matching presenter is built, and one returns PaymentFlowNavigator. Four interfaces in this
 * document extend it without adding members, so each of them exposes this same set.
 */
package app.chat.bank.payments.di

import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentFlowNavigator
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenter
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenter
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyTransactionTypeCodePresenter
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenter
import app.chat.bank.features.payment_missions.payments.mvp.identification.PaymentIdentificationPresenter
import app.chat.bank.features.payment_missions.payments.mvp.payer.SimplePaymentPayerPresenter
import app.chat.bank.features.payment_missions.payments.mvp.recipient.SimplePaymentRecipientPresenter
import app.chat.bank.features.payment_missions.payments.mvp.selectinn.SelectInnPresenter
import app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep.TaxOtherPaymentFirstStepPresenter
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.TaxFieldsPresenter
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase.PaymentBaseDialogPresenter
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status.StatusDialogPresenter
import app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor.WhoPaysForPresenter

/**
 * Whether a call returns a fresh instance or a shared one is decided by the implementation, not by
 * this interface, so callers should assume neither.
 */
interface PaymentComponent {
    //presenters
    fun recipientPresenter(): SimplePaymentRecipientPresenter
    fun payerPresenter(): SimplePaymentPayerPresenter
    /**
     * Returns the factory rather than the presenter, so the first-step presenter must be built
     * through SimplePaymentFirstStepPresenter.PresenterFactory.
     */
    fun presenterFactory(): SimplePaymentFirstStepPresenter.PresenterFactory
    fun flowComponent(): PaymentFlowNavigator
    fun selectInnPresenterFactory(): SelectInnPresenter.Factory
    fun currencyTransactionTypeCodePresenter(): CurrencyTransactionTypeCodePresenter
    fun paymentDetailsPresenterFactory(): PaymentDetailsPresenter.PresenterFactory
    fun taxFieldsPresenterFactory(): TaxFieldsPresenter.TaxFieldsPresenterFactory
    /**
     * The two dialog presenters are returned directly, while the tax fields screen above is
     * reached only through its factory.
     */
    fun paymentBaseDialogPresenter(): PaymentBaseDialogPresenter
    fun statusDialogPresenter(): StatusDialogPresenter
    fun whoPaysForPresenter(): WhoPaysForPresenter
    fun paymentIdentificationPresenter(): PaymentIdentificationPresenter
    fun confirmPresenterFactory(): SimplePaymentConfirmPresenter.Factory
    fun taxOtherFirstStepPresenterFactory(): TaxOtherPaymentFirstStepPresenter.Factory
}
