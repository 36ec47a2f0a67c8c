/*
 * Screen where the user picks a payment identification type, types the matching identifier and,
 * for some types, a month-year period before moving on to payment details. User actions go to a
 * Moxy presenter, which drives the screen back through the PaymentIdentificationView methods
 * below. A picked type arrives as a fragment result from IdentificationTypeDialog, and the
 * presenter answers with setIdentifierType. That call clears the fields and installs a masked text
 * listener that reports each identifier edit back to the presenter. valueTextWatcher holds the
 * listener currently installed so it can be removed before a new one is attached.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification

import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.PaymentIdentificationType
import app.chat.bank.features.payment_missions.payments.mvp.identification.dialogs.IdentificationTypeDialog
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payments.dialogs.CancelPaymentDialogFactory
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.setupMonthYearInputMask
import app.chat.bank.tools.extensions.show
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.android.synthetic.main.fragment_jkh_identification.*
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class PaymentIdentificationFragment: BaseFragment(R.layout.fragment_jkh_identification),
    PaymentIdentificationView {
    // Passes the extracted value once the mask is filled, null otherwise.
    class IdentificationValueListener(private val callback: (String?) -> Unit) :
        MaskedTextChangedListener.ValueListener {
        /**
         * completed comes from the mask library and is true once every required slot is filled, so
         * an edit that leaves the mask short reports null.
         */
        override fun onTextChanged(
            completed: Boolean,
            extractedValue: String,
            formattedValue: String
        ) {
            when {
                completed -> callback(extractedValue)
                else -> callback(null)
            }
        }
    }

    /**
     * The presenter is built lazily from PaymentComponent, which is looked up through
     * DependencyLocator with this fragment as owner, and is kept by Moxy's delegate.
     */
    private val presenter by moxyPresenter {
        DependencyLocator
            .getComponent(PaymentComponent::class.java, this)
            .paymentIdentificationPresenter()
    }

    /**
     * Null until a type is first set up; it must stay in step with the listener actually attached
     * to identification_value.
     */
    private var valueTextWatcher: MaskedTextChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.apply {
            setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
            setNavigationIcon(R.drawable.back_button_blue)
            inflateMenu(R.menu.menu_payment)
            // Returns true for every item, so all menu clicks are consumed, but only cancelButton
            // opens the dialog.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.cancelButton) {
                    CancelPaymentDialogFactory.createCancelDialog(requireContext()) {
                        // Confirming cancel finishes the whole host activity, not just this
                        // screen.
                        this@PaymentIdentificationFragment.requireActivity().finish()
                    }.show()
                }
                true
            }
        }

        // Period edits go to the presenter, and showPeriodError and onPeriodAccepted set and clear
        // the error on date_layout.
        date.setupMonthYearInputMask(
            presenter::onPeriodChanged
        )

        identification_type.setOnClickListener {
            // The dialog is shown on parentFragmentManager, the same manager the result listeners
            // in onCreate listen on, so its result reaches them.
            IdentificationTypeDialog
                .newInstance(presenter.getIdentificationTypes())
                .show(parentFragmentManager)
        }

        button_next.setOnClickListener {
            presenter.onInfoClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request key and the bundle key must match what the sender uses. A missing entry
        // makes the cast throw, because null cannot be cast to the non-null type.
        setFragmentResultListener("IdentificationTypeDialog.REQUEST_KEY_IDENTIFICATION_TYPE_PICKED") { _, bundle: Bundle ->
            val selectedType =
                bundle.get("ARG_IDENTIFICATION_TYPE") as PaymentIdentificationType
            presenter.onTypeSelected(selectedType)
        }

        // Coming back from the details screen asks the presenter to restore the earlier choice,
        // which it may hand back through showSelectedIdentifier.
        setFragmentResultListener("PaymentDetailsFragment.BACK_PRESSED") { _, _ ->
            presenter.restoreSelectedType()
        }
    }

    override fun showSelectedIdentifier(
        selectedType: PaymentIdentificationType,
        period: String?,
        selectedValue: String
    ) {
        identification_type.setText(selectedType.description)
        // The mask for the type is installed before the value is set, so setText runs through the
        // new listener and the restored value is reported to the presenter.
        updateForType(selectedType)
        identification_value.setText(selectedValue)
        date.setText(period)
    }

    override fun showPeriodError(messageRes: Int) {
        date_layout.error = getString(messageRes)
    }

    override fun onPeriodAccepted() {
        date_layout.error = null
    }

    override fun showInfo() {
        findNavController().navigate(R.id.jkhPaymentDetails)
    }

    override fun setNextEnabled(enabled: Boolean) {
        button_next.isEnabled = enabled
    }

    override fun setIdentifierType(selectedType: PaymentIdentificationType) {
        // Clearing runs first, so the old listener is detached before the fields are emptied and
        // the blank text is never reported as an identifier.
        clearInputs()
        identification_type.setText(selectedType.description)
        updateForType(selectedType)
    }

    private fun clearInputs() {
        valueTextWatcher?.let { identification_value.removeTextChangedListener(it) }
        identification_value.setText("")
        identification_value.clearFocus()
        date.setText("")
        date.clearFocus()
    }

    private fun updateForType(identificationType: PaymentIdentificationType) {
        // The generic hint is reset on every call so the document hint set below does not carry
        // over to the next type.
        identification_value_layout.hint = getString(R.string.jkh_payment_identification_value)

        // Types with no branch install no listener and leave the field and period visibility
        // unchanged.
        when (identificationType) {
            PaymentIdentificationType.IDENTIFIER_SERVICE -> setupValue(true) { editText, callback ->
                editText.serviceWatcher(callback)
            }

            PaymentIdentificationType.SINGLE_ACCOUNT ->
                setupValue(true) { editText, callback -> editText.singleAccountWatcher(callback) }

            PaymentIdentificationType.IDENTIFIER_DOCUMENT -> {
                identification_value_layout.hint = getString(R.string.jkh_payment_identification_value_uin_code)
                setupValue(false) { editText, callback -> editText.freeTextWatcher(callback) }
            }

            PaymentIdentificationType.DOCUMENT_NUMBER ->
                setupValue(false) { editText, callback -> editText.documentNumberWatcher(callback) }

            PaymentIdentificationType.PERSONAL_ACCOUNT ->
                setupValue(true) { editText, callback -> editText.personalAccountWatcher(callback) }

            else -> Unit
        }
    }

    private fun setupValue(
        periodRequired: Boolean,
        textWatcher: (EditText, (String?) -> Unit) -> MaskedTextChangedListener
    ) {
        identification_value_layout.isVisible = true
        // Removing the old listener first stops two masks from rewriting the same field and both
        // calling onIdentifierChanged.
        valueTextWatcher?.let { identification_value.removeTextChangedListener(it) }
        // The factory attaches the mask to the field and returns it, and the returned listener is
        // kept for later removal.
        valueTextWatcher = textWatcher(identification_value, presenter::onIdentifierChanged)
        date_layout.isVisible = periodRequired
    }

    private fun EditText.documentNumberWatcher(callback: (String?) -> Unit): MaskedTextChangedListener {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The accepted characters are digits, space and the letters of this mask's fixed prefix.
        keyListener = DigitsKeyListener.getInstance("1234567890 ПДИ")

        return setupDocumentNumberInput(this@documentNumberWatcher, callback)
    }

    private fun EditText.freeTextWatcher(callback: (String?) -> Unit): MaskedTextChangedListener {
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        keyListener = TextKeyListener.getInstance()

        return setupFreeTextInput(this@freeTextWatcher, callback)
    }

    private fun EditText.serviceWatcher(callback: (String?) -> Unit): MaskedTextChangedListener {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("1234567890 ЖКУ")

        return setupServiceInput(this@serviceWatcher, callback)
    }

    private fun EditText.personalAccountWatcher(callback: (String?) -> Unit): MaskedTextChangedListener {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("1234567890 ЛСИ")
        return setupPersonalAccountInput(this@personalAccountWatcher, callback)
    }

    private fun EditText.singleAccountWatcher(callback: (String?) -> Unit): MaskedTextChangedListener {
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        keyListener = TextKeyListener.getInstance()

        return setupSingleAccountInput(this@singleAccountWatcher, callback)
    }

    private fun setupDocumentNumberInput(
        documentNumberEntry: EditText,
        callback: (String?) -> Unit
    ): MaskedTextChangedListener {
        // In this mask syntax 0 is a required digit and 9 an optional one. The mask is complete
        // after the first ten digits (3+3+3+1), and ten more optional digits in each of the two
        // later runs allow up to thirty.
        val format = "{ПДИ }[000] [000] [000] [0] [999] [999] [999] [9] [999] [999] [999] [9]"

        return MaskedTextChangedListener.installOn(documentNumberEntry, format, IdentificationValueListener(callback))
    }

    private fun setupFreeTextInput(
        valueEntry: EditText,
        callback: (String?) -> Unit
    ): MaskedTextChangedListener {
        // One required character followed by optional ones, so a single typed character already
        // completes the mask and reports a value.
        val format = "[_------------------------]"
        return MaskedTextChangedListener.installOn(valueEntry, format, IdentificationValueListener(callback))
    }

    private fun setupServiceInput(
        serviceNumberEntry: EditText,
        callback: (String?) -> Unit
    ): MaskedTextChangedListener {
        // All thirteen digits (3+3+3+4) are required, so the presenter gets null until the last
        // one is typed.
        val format = "{ЖКУ }[000] [000] [000] [0000]"
        return MaskedTextChangedListener.installOn(serviceNumberEntry, format, IdentificationValueListener(callback))
    }

    private fun setupPersonalAccountInput(
        accountNumberEntry: EditText,
        callback: (String?) -> Unit
    ): MaskedTextChangedListener {
        // The ellipsis repeats the digit slot, giving an open-ended number that is complete from
        // its first digit.
        val format = "{ЛСИ }[0…]"
        return MaskedTextChangedListener.installOn(accountNumberEntry, format, IdentificationValueListener(callback))
    }

    private fun setupSingleAccountInput(
        accountNumberEntry: EditText,
        callback: (String?) -> Unit
    ): MaskedTextChangedListener {
        // Thirteen required characters in groups of 3, 3, 3 and 4. The plain text key listener set
        // in singleAccountWatcher puts no limit on which characters can be typed.
        val format = "{ЕЛС }[___] [___] [___] [____]"
        return MaskedTextChangedListener.installOn(accountNumberEntry, format, IdentificationValueListener(callback))
    }
}
