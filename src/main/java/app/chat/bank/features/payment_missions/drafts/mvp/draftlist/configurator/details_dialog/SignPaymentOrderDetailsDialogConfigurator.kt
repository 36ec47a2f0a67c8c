/*
 * Sets up the draft details dialog for a draft that is waiting to be signed. In the header only
 * the sign count button is shown, and it opens the sign list. The payer and recipient buttons
 * cannot be tapped. Among the text buttons only removal stays visible. The primary and secondary
 * buttons trigger sign-and-send and reject, and the error button is hidden. Each action goes to
 * the handler through the callback the dialog passes in, as a PaymentOrdersDetailsActionType.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDetailsActionType
import app.chat.bank.ui.views.SignCountButton
import app.chat.bank.ui.views.TextLabelButton
import ru.diftechsvc.R

/**
 * Настройщик диалога детальной информации о черновике, ожидающем подписи
 */
class SignPaymentOrderDetailsDialogConfigurator(private val context: Context) :
    PaymentOrdersDialogConfigurator {

    /**
     * This only makes both party buttons non-clickable and wires no action to them, so this
     * configurator never reports PAYER or RECIPIENT.
     */
    override fun lockPartyButtons(
        textLabelButtonRecipient: TextLabelButton,
        textLabelButtonPayer: TextLabelButton,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        textLabelButtonRecipient.setButtonClickable(false)
        textLabelButtonPayer.setButtonClickable(false)
    }

    override fun setupDialogHeader(
        signCountView: View,
        bankOrderStatusView: View,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        signCountView.setVisibility(View.VISIBLE)
        // Tapping the sign count reports SIGN_LIST. The cast on the next line requires the view to
        // be a SignCountButton; any other view type throws ClassCastException.
        signCountView.isClickable = true
        (signCountView as SignCountButton).setOnClickListener {
            callback.invoke(PaymentOrdersDetailsActionType.SIGN_LIST)
        }
        // The bank status button is hidden for drafts waiting to be signed, though the dialog
        // still sets its status content afterwards when a status exists.
        bankOrderStatusView.setVisibility(View.GONE)
    }

    override fun setupTextButtons(
        textButtonFirst: TextView,
        textButtonSecond: TextView,
        textButtonThird: TextView,
        textButtonFourth: TextView,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        val resources: Resources = context.resources
        textButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.product_pdf_document, null),
            null,
            null,
            null
        )
        textButtonFirst.text =
            context.getString(R.string.payment_orders_draft_dialog_share_button)
        textButtonFirst.setOnClickListener {
            callback.invoke(PaymentOrdersDetailsActionType.DOCUMENT_SHARE)
        }
        // The share button is fully configured and then hidden, so DOCUMENT_SHARE is only
        // reachable if something else makes the button visible again.
        textButtonFirst.setVisibility(View.GONE)

        textButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.product_remove
                , null),
            null,
            null,
            null
        )
        textButtonSecond.text =
            context.getString(R.string.payment_orders_draft_dialog_remove_button)
        textButtonSecond.setOnClickListener {
            callback.invoke(PaymentOrdersDetailsActionType.REMOVE)
        }

        // The third button is hidden, and the fourth is left in whatever state the layout gives
        // it.
        textButtonThird.setVisibility(View.GONE)
    }

    override fun setupActionButtons(
        buttonPrimary: Button,
        buttonSecondary: Button,
        buttonError: Button,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        // This hides the error button, but the dialog later shows it again when the draft's bank
        // status calls for it.
        buttonError.setVisibility(View.GONE)

        buttonPrimary.text =
            context.getString(R.string.payment_orders_draft_dialog_sign_and_send_button)
        buttonPrimary.setOnClickListener {
            callback.invoke(PaymentOrdersDetailsActionType.SIGN_SEND)
        }

        buttonSecondary.text =
            context.getString(R.string.payment_orders_draft_dialog_reject_button)
        buttonSecondary.setOnClickListener {
            callback.invoke(PaymentOrdersDetailsActionType.REJECT)
        }
    }
}
