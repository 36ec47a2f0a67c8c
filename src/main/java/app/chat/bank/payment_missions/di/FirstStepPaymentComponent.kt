/*
 * Declares no members, so it offers exactly what PaymentComponent exposes.
 */
package app.chat.bank.payment_missions.di

import app.chat.bank.payments.di.PaymentComponent

interface FirstStepPaymentComponent : PaymentComponent {

}
