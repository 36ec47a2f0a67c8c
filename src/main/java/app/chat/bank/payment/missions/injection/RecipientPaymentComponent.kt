/*
 * Exposes PaymentComponent's accessors unchanged and declares no members of its own.
 */
package app.chat.bank.payment.missions.injection

import app.chat.bank.payments.di.PaymentComponent

interface RecipientPaymentComponent: PaymentComponent {

}
