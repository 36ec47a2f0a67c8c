/*
 * Renders one operation row with sender phone, account number, purpose, formatted sum, creation
 * time and a status label with a start icon, and reports taps by the operation id. bind fills
 * every view from the OperationInfo and passes the status to bindStatus. bindStatus chooses a
 * string and drawable resource and hands them to showStatus, which writes both onto the status
 * view.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemSbpQrOperationInfoBinding
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.tools.extensions.drawableStart
import app.chat.bank.tools.extensions.toTimeString
import ru.diftechsvc.R

class OperationInfoViewHolder(
    private val binding: ItemSbpQrOperationInfoBinding,
    private val onOperationClicked: (id: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: OperationModel.OperationInfo) {

        binding.textViewNumberPhone.text = info.senderPhone
        // The account number is inserted into a formatted string resource rather than shown raw.
        binding.textViewNumberAccount.text =
            itemView.context.getString(
                R.string.sbp_qr_operation_prefix_account_number,
                info.accountNumber
            )

        // Inside with, status, qrType, purpose and formattedSum resolve to the fields of info.
        with(info) {
            bindStatus(
                status = status,
                view = binding.textViewStatusOperation,
                type = qrType
            )
            binding.textViewPurposePayment.text = purpose
            binding.textViewSummPayment.text = formattedSum
            binding.textViewCreatedAt.text = info.createAt.toTimeString(true)
        }

        // The listener is replaced on every bind, so a recycled holder reports the id of the row
        // it now shows.
        binding.root.setOnClickListener { onOperationClicked(info.id) }
    }

    /**
     * Maps the status to a label plus a start drawable. Statuses with no branch here clear the
     * text and icon.
     */
    private fun bindStatus(status: SbpQrStatus, view: TextView, type: QrType) {
        // NOT_STARTED and RECEIVED share the wait icon, while ACCEPTED and PARTIAL_RETURN share
        // the accepted icon and differ only in their label.
        when (status) {
            SbpQrStatus.NOT_STARTED -> showStatus(
                R.string.sbp_qr_operation_status_not_started,
                R.drawable.operation_status_wait,
                view
            )
            SbpQrStatus.RECEIVED -> showStatus(
                R.string.sbp_qr_operation_status_received,
                R.drawable.operation_status_wait,
                view
            )
            SbpQrStatus.ACCEPTED -> {
                showStatus(
                    R.string.sbp_qr_operation_status_accepted,
                    R.drawable.operation_status_accepted,
                    view
                )
            }
            SbpQrStatus.REJECTED -> showStatus(
                R.string.sbp_qr_operation_status_rejected,
                R.drawable.operation_status_error,
                view
            )
            // Only RETURNED depends on the QR type. A RETURN type gets the return icon, any other
            // type gets the accepted icon, and the label is the same in both cases.
            SbpQrStatus.RETURNED -> showStatus(
                R.string.sbp_qr_operation_status_returned,
                if (type == QrType.RETURN) R.drawable.operation_status_return
                else R.drawable.operation_status_accepted,
                view
            )
            SbpQrStatus.PARTIAL_RETURN -> showStatus(
                R.string.sbp_qr_operation_status_partial_returned,
                R.drawable.operation_status_accepted,
                view
            )
            else -> {
                // Text and all four compound drawables are cleared, so no label or icon from an
                // earlier bound row remains after recycling.
                view.text = null
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Loads the label through the view's own context and sets the icon on the start side through
     * the drawableStart extension.
     */
    private fun showStatus(@StringRes textRes: Int, @DrawableRes drawableRes: Int, view: TextView) {
        view.text = view.context.getString(textRes)
        view.drawableStart(drawableRes)
    }
}
