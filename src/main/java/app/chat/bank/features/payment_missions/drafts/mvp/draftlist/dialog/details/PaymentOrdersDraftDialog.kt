/*
 * Shows a bottom sheet with the details of one payment order draft and sends the user's taps back
 * to the caller. When the view is created it fills in the amount and hands the header, party, text
 * and action buttons to the injected configurator. It wraps each configurator callback so the
 * handler receives the action together with this draft's info. After the configurator has run, the
 * draft's sign count, bank status, date, names, comment and creator line are applied. Because of
 * that order, the status-based visibility of the primary and error buttons overrides what the
 * configurator set.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDialogInfoModel
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.PaymentOrdersDialogConfigurator
import app.chat.bank.tools.extensions.buildColoredAmount
import app.chat.bank.ui.views.BankStatusButton
import app.chat.bank.ui.views.SignCountButton
import app.chat.bank.ui.views.TextLabelButton
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.diftechsvc.R

class PaymentOrdersDraftDialog(
    private val draftInfo: DraftDialogInfoModel,
    private val dialogConfigurator: PaymentOrdersDialogConfigurator,
    private val draftDetailsCallback: (action: PaymentOrdersDetailsActionType, draftInfo: DraftDialogInfoModel) -> Unit
) : BottomSheetMenuFragment(R.layout.bottom_sheet_payment_order_draft) {

    /**
     * Builds the creator line from a localized pattern with three arguments in this order:
     * employer name, date as year-month-day, and time as 24-hour hours:minutes:seconds. Both parts
     * use the zoned time's own wall-clock time, with no zone conversion.
     */
    private fun formatCreatedBy(time: ZonedDateTime, employerName: String): String {
        val dateFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val timeFormatter =
            DateTimeFormatter.ofPattern("HH:mm:ss")
        val pattern = resources.getString(R.string.payment_orders_draft_dialog_created_by_employer)
        return String.format(
            pattern,
            employerName,
            time.toLocalDateTime().format(dateFormatter),
            time.toLocalDateTime().format(timeFormatter)
        )
    }

    /**
     * Statuses "18" and "20" show the error button. Both are also primary statuses, so such drafts
     * show both the error and primary buttons.
     */
    private fun isErrorStatus(status: String): Boolean {
        return listOf("18", "20").any { it == status }
    }

    /**
     * The primary button stays visible only for these status codes; any other code hides it.
     */
    private fun isPrimaryButtonStatus(status: String): Boolean {
        return listOf("10", "18", "20", "25", "30", "35", "97","40").any { it == status }
    }

    /**
     * The bank status button is enabled only for these codes. For example, "25" and "35" also keep
     * the primary button visible, while "15" and "32" hide it.
     */
    private fun isBankStatusEnabled(status: String): Boolean {
        return listOf("15", "25", "32", "35", "40").any { it == status }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val amountTextView = requireView().findViewById<TextView>(R.id.text_view_summ)
        amountTextView.text = buildColoredAmount(
            draftInfo.summ,
            fractionColor = resources.getColor(R.color.text_secondary),
            suffix = draftInfo.currency.character
        )

        val signCountButton = requireView().findViewById<SignCountButton>(R.id.button_sign_count)
        val bankOrderStatusButton = requireView().findViewById<BankStatusButton>(R.id.button_bank_status)

        // The header is configured first, and the configurator decides the visibility of both
        // header buttons.
        dialogConfigurator.setupDialogHeader(signCountButton, bankOrderStatusButton) { actionType ->
            draftDetailsCallback.invoke(actionType, draftInfo)
        }

        val textLabelButtonPayerName =
            requireView().findViewById<TextLabelButton>(R.id.text_button_payer)

        val textLabelButtonRecipientName =
            requireView().findViewById<TextLabelButton>(R.id.text_button_recipient)

        // The recipient button is passed first and the payer second, matching the parameter order
        // of lockPartyButtons.
        dialogConfigurator.lockPartyButtons(textLabelButtonRecipientName, textLabelButtonPayerName) { actionType ->
                draftDetailsCallback.invoke(actionType, draftInfo)
            }

        val textButtonFirst = requireView().findViewById<TextView>(R.id.text_view_button_first)
        val textButtonSecond = requireView().findViewById<TextView>(R.id.text_view_button_second)
        val textButtonThird = requireView().findViewById<TextView>(R.id.text_view_button_third)
        val textButtonFourth = requireView().findViewById<TextView>(R.id.text_view_button_fourth)

        dialogConfigurator.setupTextButtons(
            textButtonFirst,
            textButtonSecond,
            textButtonThird,
            textButtonFourth
        ) { actionType ->
            draftDetailsCallback.invoke(actionType, draftInfo)
        }


        val buttonPrimary = requireView().findViewById<Button>(R.id.button_details_primary)
        val buttonSecondary = requireView().findViewById<Button>(R.id.button_details_secondary)
        val buttonError = requireView().findViewById<Button>(R.id.button_details_error)

        dialogConfigurator.setupActionButtons(buttonPrimary, buttonSecondary, buttonError) {actionType ->
                draftDetailsCallback.invoke(actionType, draftInfo)
            }

        // The sign count is updated only when it is present; a null count leaves the button as the
        // configurator left it.
        draftInfo.signCount?.let {
            requireView().findViewById<SignCountButton>(R.id.button_sign_count)
                .setSignsCount(draftInfo.signCount)
        }

        // This runs after setupActionButtons, so its visibilities win. With the signing
        // configurator the error button starts hidden, yet status "18" makes it visible again, and
        // status "15" hides the primary button. With no bank status, the configurator's choices
        // stand.
        draftInfo.bankStatus?.let { status ->
            requireView().findViewById<BankStatusButton>(R.id.button_bank_status).setBankStatus(status)
            requireView().findViewById<BankStatusButton>(R.id.button_bank_status).setButtonEnabled(isBankStatusEnabled(status))

            requireView().findViewById<Button>(R.id.button_details_primary).setVisibility(if (isPrimaryButtonStatus(status)) View.VISIBLE else View.GONE)
            requireView().findViewById<Button>(R.id.button_details_error).setVisibility(if (isErrorStatus(status)) View.VISIBLE else View.GONE)
        }

        // Formats the date as day, full month name, full weekday and year, using the device's
        // default locale for the names.
        draftInfo.date?.let { date ->
            requireView().findViewById<TextView>(R.id.text_view_selected_count)
                .setText(date.format(DateTimeFormatter.ofPattern("dd MMMM, EEEE yyyy")))
        }

        requireView().findViewById<TextView>(R.id.text_view_company_name).text = draftInfo.payerName
        requireView().findViewById<TextView>(R.id.text_view_company_description).text =
            draftInfo.description

        // The same payer name fills both the company title and the payer button.
        requireView().findViewById<TextLabelButton>(R.id.text_button_recipient).mainText = draftInfo.recipientName
        requireView().findViewById<TextLabelButton>(R.id.text_button_payer).mainText = draftInfo.payerName
        requireView().findViewById<TextLabelButton>(R.id.text_button_comment).mainText = draftInfo.comment

        // Taken together, the two checks show the creator line only when both the date and the
        // name are present; a date without a name ends up hidden by the else branch.
        if (draftInfo.createdByEmployerDate != null) {
            requireView().findViewById<TextView>(R.id.text_view_created_by_bank_employee).visibility = View.VISIBLE
        }
        if (draftInfo.createdByEmployerDate != null && draftInfo.createdByEmployerName != null) {
            requireView().findViewById<TextView>(R.id.text_view_created_by_bank_employee).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_view_created_by_bank_employee).text =
                formatCreatedBy(draftInfo.createdByEmployerDate, draftInfo.createdByEmployerName)
        } else {
            requireView().findViewById<TextView>(R.id.text_view_created_by_bank_employee).visibility = View.GONE
        }

        // The comment button reports COMMENT directly here, without going through the
        // configurator.
        requireView().findViewById<TextLabelButton>(R.id.text_button_comment)
            .setOnClickListener {
                draftDetailsCallback.invoke(
                    PaymentOrdersDetailsActionType.COMMENT,
                    draftInfo
                )
            }
    }

    /**
     * Adds nothing to the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
