/*
 * Moxy view contract through which a presenter hands over currency transaction type codes to
 * display.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import moxy.MvpView

interface CurrencyTransactionTypeCodeView : MvpView {
    fun showCodes(codes: List<CurrencyTransactionTypeCode>)
}
