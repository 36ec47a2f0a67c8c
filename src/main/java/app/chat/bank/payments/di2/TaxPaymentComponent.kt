/*
 * Adds nothing to PaymentComponent and exposes only its inherited accessors.
 */
package app.chat.bank.payments.di2

import app.chat.bank.payments.di.PaymentComponent

interface TaxPaymentComponent: PaymentComponent {

}
