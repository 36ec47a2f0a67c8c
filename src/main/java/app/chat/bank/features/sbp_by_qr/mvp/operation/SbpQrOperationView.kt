/*
 * Declares the commands the SBP QR operation presenter sends to its screen. With the
 * AddToEndSingle strategy, Moxy keeps only the latest call of each command and replays those to a
 * view that attaches again, so the screen shows the last state set.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation

import android.text.Spannable
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface SbpQrOperationView : MvpView, LoaderStatusView {

    fun setStatus(status: SbpQrStatus, qrType: QrType)
    fun setSenderName(name: String)
    fun setOperationNumber(number: String)
    fun setDateTime(dateTime: String)
    fun setOrganizationName(organizationName: String)
    /**
     * Receives amount text that the presenter has already bolded, together with a separate label
     * for a return or a plain payment.
     */
    fun setAmountText(text: Spannable, label: String)
    fun setDescription(text: String)
    fun setProgressVisible(isVisible: Boolean)
    fun setReturnEnabled(isEnabled: Boolean)
    fun setBankName(text: String)
    fun setReference(reference: String)
    fun setCardNumber(cardNumber: String)
    fun showActionConfirmation()

    fun hideProgress()
    fun setErrorVisible(isVisible: Boolean)

    // Return
    fun showReturnHeader()
    /**
     * Called only for return-type operations, with the return date; setTypeTitle covers every
     * other type.
     */
    fun setReturnTitle(date: String)
    fun setTypeTitle(typeTitle: String)
}
