/*
 * Fills the details dialog of a payment order that is already with the bank. The header shows a
 * clickable bank status, and the party buttons can't be tapped. The buttons offer sharing, the
 * sign list, a new draft, repeat and reject. The class keeps only the context, which it uses to
 * load strings and drawables. Each method works only on the views it is given and does not depend
 * on the others. Every click becomes a PaymentOrdersDetailsActionType passed to the caller's
 * callback, so the dialog decides what happens next.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDetailsActionType
import app.chat.bank.ui.views.BankStatusButton
import app.chat.bank.ui.views.TextLabelButton

import ru.diftechsvc.R

/**
 * Конфигуратор на экран с информацией о банковском платеже
 */
class BankPaymentOrderDetailsDialogConfigurator(
    private val context: Context
) : PaymentOrdersDialogConfigurator {

    /**
     * The callback is not used here. The party buttons are only made unclickable, so no RECIPIENT
     * or PAYER action can come from this dialog.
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
        // The status view must be a BankStatusButton, or the cast below throws. Tapping it reports
        // BANK_STATUS through the callback.
        signCountView.visibility = View.GONE
        bankOrderStatusView.visibility = View.VISIBLE
        bankOrderStatusView.isClickable = true
        (bankOrderStatusView as BankStatusButton).setOnClickListener { callback(PaymentOrdersDetailsActionType.BANK_STATUS) }
    }

    override fun setupTextButtons(
        textButtonFirst: TextView,
        textButtonSecond: TextView,
        textButtonThird: TextView,
        textButtonFourth: TextView,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        // Three text buttons are set up here: share, sign list and create draft. Their visibility
        // is not changed, and textButtonFourth is left untouched.
        textButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_pdf_document, null), null, null, null
        )
        textButtonFirst.text = context.getString(R.string.payment_orders_draft_dialog_share_button)
        textButtonFirst.setOnClickListener { callback(PaymentOrdersDetailsActionType.DOCUMENT_SHARE) }

        textButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_signs_list, null), null, null, null
        )
        textButtonSecond.text =
            context.getString(R.string.payment_orders_draft_dialog_sign_list_button)
        textButtonSecond.setOnClickListener { callback(PaymentOrdersDetailsActionType.SIGN_LIST) }

        textButtonThird.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, R.drawable.product_create_draft, null), null, null, null
        )
        textButtonThird.text =
            context.resources.getString(R.string.payment_orders_draft_dialog_create_draft_button)
        textButtonThird.setOnClickListener { callback(PaymentOrdersDetailsActionType.CREATE_DRAFT) }
    }

    override fun setupActionButtons(
        buttonPrimary: Button,
        buttonSecondary: Button,
        buttonError: Button,
        callback: (PaymentOrdersDetailsActionType) -> Unit
    ) {
        // The secondary button is hidden. Only the primary button (repeat) and the error button
        // (reject) get new text and listeners, and their visibility is not changed.
        buttonSecondary.visibility = View.GONE
        buttonPrimary.text = context.getString(R.string.payment_orders_draft_dialog_repeat_button)
        buttonPrimary.setOnClickListener { callback(PaymentOrdersDetailsActionType.REPEAT) }

        buttonError.text = context.getString(R.string.payment_orders_draft_dialog_reject_button)
        buttonError.setOnClickListener { callback(PaymentOrdersDetailsActionType.REJECT) }
    }
}
