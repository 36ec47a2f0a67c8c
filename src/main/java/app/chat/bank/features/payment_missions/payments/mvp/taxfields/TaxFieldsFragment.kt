/*
 * Collects the tax-specific fields of a payment through a Moxy presenter, which is built from the
 * payment type found in the hosting activity's intent extras. Text fields forward edits to
 * presenter setters, either directly or through mask listeners. Payer status and payment base are
 * picked in dialogs, and their results come back through the fragment result listeners registered
 * in onCreate. The presenter calls back through the view interface to fill texts, set errors and
 * swap the tax-age mask. Navigation arguments supply the toolbar title and subtitle.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields

import android.os.Bundle
import android.text.InputType
import android.text.method.TextKeyListener
import android.view.View
import android.widget.EditText

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase.PaymentBaseDialog
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status.StatusDialog
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payments.dialogs.CancelPaymentDialogFactory
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.setupDateInputMask
import app.chat.bank.tools.extensions.show

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.model.Notation

import core.common.di.DependencyLocator

import kotlinx.android.synthetic.main.fragment_tax_fields.*

import moxy.ktx.moxyPresenter

import ru.diftechsvc.R

class TaxFieldsFragment : BaseFragment(R.layout.fragment_tax_fields), TaxFieldsView {
    /**
     * The hosting activity must carry a serializable "paymentType" extra; without it, the non-null
     * cast to PaymentType throws when the presenter is first created.
     */
    private val presenter by moxyPresenter {
        val type = requireActivity().intent.extras?.getSerializable("paymentType") as PaymentType
        DependencyLocator
            .getComponent(PaymentComponent::class.java, this)
            .taxFieldsPresenterFactory()
            .create(type)
    }
    /**
     * Kept so that configureTaxAgeField can detach the previous watcher before installing a new
     * one, which stops two masks from formatting the same field.
     */
    lateinit var taxAgeTextWatcher: MaskedTextChangedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before any dialog returns. The dialog must
        // put a PayerStatus under ARG_PAYER_STATUS, or the cast throws.
        setFragmentResultListener("StatusDialog.REQUEST_KEY_ITEM_PICKED") { _, bundle ->
            val payerStatus = bundle["ARG_PAYER_STATUS"] as PayerStatus
            presenter.setPayerStatus(payerStatus)
        }

        // Same contract as above: the entry under ARG_PAYMENT_BASE must be a PaymentBase.
        setFragmentResultListener("PaymentBaseDialog.REQUEST_KEY_ITEM_PICKED") { _, bundle ->
            val paymentBase = bundle["ARG_PAYMENT_BASE"] as PaymentBase
            presenter.setPaymentBase(paymentBase)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.apply {
            setTitle(args.screenTitle)
            setSubtitle(args.screenSubtitle)
            setupWithNavController(
                this@TaxFieldsFragment.findNavController(),
                getDefaultAppBarConfiguration()
            )
            setNavigationIcon(R.drawable.back_button_blue)

            inflateMenu(R.menu.menu_payment)
            // Returns true for every item, so all menu clicks count as handled. The cancel
            // callback finishes the whole activity, not just this fragment.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.cancelButton -> CancelPaymentDialogFactory.createCancelDialog(
                        requireContext()
                    ) {
                        requireActivity().finish()
                    }.show()
                }
                true
            }
        }

        uin.setupMaskedField(presenter::setUin)

        status.setOnClickListener {
            // Shown on parentFragmentManager, the same manager whose results the listeners in
            // onCreate receive.
            StatusDialog().show(parentFragmentManager)
        }

        kbk.addOnTextChangedListener(presenter::setKbk)

        oktmo.addOnTextChangedListener(presenter::setOktmo)

        payment_base.setOnClickListener {
            PaymentBaseDialog().show(parentFragmentManager)
        }

        tax_age_layout.setEndIconOnClickListener {
            presenter.clearForm()
        }

        tax_age_layout.setErrorIconOnClickListener {
            presenter.resetForm()
        }

        document_number.addOnTextChangedListener(presenter::setDocumentNumber)

        document_date.setupDateInputMask(true, presenter::setDocumentDate)
        // Navigates straight to the details destination without asking the presenter first.
        button_next.setOnClickListener {
            findNavController().navigate(R.id.taxPaymentDetails)
        }
    }

    private fun EditText.setupMaskedField(onChanged: (String?) -> Unit): MaskedTextChangedListener {
        // Turns suggestions off, then sets a text key listener so the field still accepts free
        // text.
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        keyListener = TextKeyListener.getInstance()

        // In this mask notation, the first character is a required alphanumeric and the rest are
        // 24 optional ones. Any non-empty entry of up to 25 characters counts as filled, and
        // clearing the field sends null.
        return installMask(onChanged, "[_------------------------]")
    }

    /**
     * The returned listener is not stored, so this field's mask can't be removed later.
     */
    private fun EditText.installMask(onChanged: (String?) -> Unit, mask: String): MaskedTextChangedListener =
        MaskedTextChangedListener.installOn(this, mask, Listener(onChanged))

    /**
     * The when is an expression, so it covers every TaxAgeFieldType value; each value selects its
     * own error text.
     */
    override fun showTaxAgeField(taxAgeFieldType: TaxAgeFieldType) {
        tax_age_layout.error = when (taxAgeFieldType) {
            TaxAgeFieldType.TAX_AUTHORITY -> getString(R.string.tax_self_payment_tax_fields_tax_age_107_error_tax_authority)
            TaxAgeFieldType.CUSTOMS_AUTHORITY -> getString(R.string.tax_self_payment_tax_fields_tax_age_107_error_customs_authority)
        }
    }

    override fun showLoading(isShow: Boolean) {
        button_next.isEnabled = isShow
    }

    override fun showPaymentBase(paymentBase: String) {
        payment_base.setText(paymentBase)
    }

    override fun clearFields() {
        status_layout.error = null
    }

    override fun showPayerStatus(payerStatus: String) {
        status.setText(payerStatus)
    }

    override fun closeScreen() {
        kbk_layout.error = null
    }

    override fun showMessage(resId: Int) {
        kbk_layout.error = getString(resId)
    }

    override fun showNextStep() {
        document_date_layout.error = null
    }

    override fun configureTaxAgeField(
        taxAgeFieldType: TaxAgeFieldType,
        primaryMask: String,
        affineMasks: List<String>,
        customNotations: List<Notation>
    ) {
        // Reading a lateinit field before its first assignment throws, so the first call has
        // nothing to remove.
        if (this::taxAgeTextWatcher.isInitialized) {
            tax_age.removeTextChangedListener(taxAgeTextWatcher)
        }
        taxAgeTextWatcher = MaskedTextChangedListener(
            primaryMask,
            affineMasks,
            customNotations,
            field = tax_age,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                // There are three cases. A filled mask clears the error and sends the value. A
                // blank field only clears the error, so the presenter keeps its last value. A
                // partial entry shows the type-specific error.
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    if (maskFilled) {
                        tax_age_layout.error = null
                        presenter.setTaxAge(extractedValue)
                    } else if (extractedValue.isBlank()) {
                        tax_age_layout.error = null
                    } else {
                        showTaxAgeField(taxAgeFieldType)
                    }
                }
            }
        )
        // The watcher is added before the text is re-set, so the re-applied text goes through the
        // new mask and its value listener.
        tax_age.addTextChangedListener(taxAgeTextWatcher)
        // Re-apply the current text so that it is formatted with the new mask
        tax_age.setText(tax_age.text)
    }

    override fun showTitle(titleResId: Int) {
        status_layout.error = getString(titleResId)
    }

    override fun showSubtitle(subtitle: Int) {
        document_date_layout.error = getString(subtitle)
    }

    override fun fillFields(
        uin: String?,
        oktmo: String?,
        kbk: String?,
        documentNumber: String?,
        documentDate: String?,
        taxAge: String?
    ) {
        // Setting text on the masked fields runs their watchers, which pass the values back to the
        // presenter.
        this.uin.setText(uin)
        // kbk is overwritten only when a value is given, so a typed code survives. The other
        // fields are set even when null, which empties them.
        if (!kbk.isNullOrEmpty()) {
            this.kbk.setText(kbk)
        }
        this.oktmo.setText(oktmo)
        tax_age.setText(taxAge)
        document_number.setText(documentNumber)
        document_date.setText(documentDate)
    }

    override fun finishInput() {
        // Moves to the tax-age info destination once the presenter reports input as finished.
        findNavController().navigate(R.id.taxAgeInfo)
    }

    override fun showPayerName(message: String?) {
        uin_layout.error = message
    }

    /**
     * Adapts the mask callback so the presenter gets the extracted value only when the mask is
     * filled, and null otherwise, never a partial value.
     */
    private class Listener(private val onChanged: (String?) -> Unit) : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            if (maskFilled) {
                onChanged(extractedValue)
            } else {
                onChanged(null)
            }
        }

    }

    /**
     * Read in onViewCreated for the toolbar texts; the fragment's arguments must hold them.
     */
    val args: TaxFieldsFragmentArgs by navArgs()

    companion object
}
