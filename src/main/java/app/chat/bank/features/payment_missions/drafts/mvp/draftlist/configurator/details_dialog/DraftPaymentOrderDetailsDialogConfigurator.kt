/*
 * Fills the details dialog of a payment order draft. The header is hidden, and the recipient and
 * payer can be tapped. Four text buttons offer edit, duplicate, share and remove, and a single
 * primary button signs and sends. Only the context is kept, for strings and drawables. Each method
 * sets up just the views passed in. Every click is passed as a PaymentOrdersDetailsActionType to
 * the caller's callback, which carries out the action.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDetailsActionType
import app.chat.bank.ui.views.TextLabelButton

import ru.diftechsvc.R

/**
 * Конфигуратор на экран с информацией о черновике
 */
class DraftPaymentOrderDetailsDialogConfigurator(
    private val context: Context
) : PaymentOrdersDialogConfigurator {

    /**
     * For a draft this method locks nothing. It attaches click listeners that report RECIPIENT and
     * PAYER, so the parties stay editable.
     */
    override fun lockPartyButtons(
        textLabelButtonRecipient: TextLabelButton,
        textLabelButtonPayer: TextLabelButton,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        textLabelButtonRecipient.setOnClickListener { callback(PaymentOrdersDetailsActionType.RECIPIENT) }
        textLabelButtonPayer.setOnClickListener { callback(PaymentOrdersDetailsActionType.PAYER) }
    }

    override fun setupDialogHeader(
        signCountView: View,
        bankOrderStatusView: View,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        // Both the sign count and the bank status are hidden. The callback is therefore not used,
        // and no BANK_STATUS action can come from a draft.
        signCountView.visibility = View.GONE
        bankOrderStatusView.visibility = View.GONE

    }

    override fun setupTextButtons(
        textButtonFirst: TextView,
        textButtonSecond: TextView,
        textButtonThird: TextView,
        textButtonFourth: TextView,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        // The first button is the edit action and reports EDIT. Its icon, text and listener are
        // replaced on every call, but its visibility is left as it was.
        textButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_edit, null), null, null, null
        )
        textButtonFirst.text = context.getString(R.string.payment_orders_draft_dialog_edit_button)
        textButtonFirst.setOnClickListener { callback(PaymentOrdersDetailsActionType.EDIT) }

        // The second, third and fourth buttons are explicitly made visible, so they show even if
        // these views were hidden before this call.
        textButtonSecond.visibility = View.VISIBLE
        textButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_duplicate, null), null, null, null
        )
        textButtonSecond.text =
            context.getString(R.string.payment_orders_draft_dialog_duplicate_button)
        textButtonSecond.setOnClickListener { callback(PaymentOrdersDetailsActionType.DUPLICATE) }

        textButtonThird.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_pdf_document, null), null, null, null
        )
        textButtonThird.text =
            context.getString(R.string.payment_orders_draft_dialog_share_button)
        textButtonThird.setOnClickListener { callback(PaymentOrdersDetailsActionType.DOCUMENT_SHARE) }
        textButtonThird.visibility = View.VISIBLE

        textButtonFourth.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_remove, null), null, null, null
        )
        textButtonFourth.text = context.getString(R.string.payment_orders_draft_dialog_remove_button)
        textButtonFourth.setOnClickListener { callback(PaymentOrdersDetailsActionType.REMOVE) }
        textButtonFourth.visibility = View.VISIBLE
    }

    override fun setupActionButtons(
        buttonPrimary: Button,
        buttonSecondary: Button,
        buttonError: Button,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        // The error and secondary buttons are hidden, so the primary button is the only action
        // left. It reports SIGN_SEND through the callback.
        buttonError.visibility = View.GONE
        buttonSecondary.visibility = View.GONE

        buttonPrimary.text = context.getString(R.string.payment_orders_draft_dialog_sign_and_send_button)
        buttonPrimary.setOnClickListener { callback(PaymentOrdersDetailsActionType.SIGN_SEND) }

    }
}
