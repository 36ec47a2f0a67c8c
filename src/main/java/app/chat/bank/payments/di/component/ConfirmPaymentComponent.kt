/*
 * Inherits every PaymentComponent accessor unchanged and declares nothing else.
 */
package app.chat.bank.payments.di.component

import app.chat.bank.payments.di.PaymentComponent

interface ConfirmPaymentComponent : PaymentComponent {

}
