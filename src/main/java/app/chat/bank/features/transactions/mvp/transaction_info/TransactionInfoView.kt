package app.chat.bank.features.transactions.mvp.transaction_info

import android.text.SpannableString
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each command keeps only its latest call and replays it when the view reattaches. The exceptions
 * are showMessage and openPrefillPayment, which run once and are never replayed.
 */
@AddToEndSingle
interface TransactionInfoView : MvpView, LoaderStatusView {
    fun showAmount(amountSpan: SpannableString)

    fun showPaymentInfo(type: String, receiver: String)

    fun showDescription(text: SpannableString)

    fun showDate(text: String)

    fun hideLoading()

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun openPrefillPayment(prefillPaymentData: PrefillPaymentData)

    fun hideShareButton()

    fun showRepeatButton()
}
