/*
 * Shows the confirmation screen of a payment as a Moxy view. SimplePaymentConfirmPresenter pushes
 * each field through the ConfirmView methods, and each of these either writes into a view found by
 * id or navigates to a dialog graph. User input flows the other way: clicks on fields, switches,
 * the save and sign buttons and the toolbar menu are each forwarded to a presenter method or a
 * navigation step. Results from the digital sign, attention and success dialogs and from the
 * interrupted loader arrive as fragment results and become further presenter calls. Methods that
 * call requireView need the fragment's view, so they only work between onViewCreated and
 * onDestroyView.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payments.dialogs.CancelPaymentDialogFactory
import app.chat.bank.tools.extensions.buildColoredAmount
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.getNdsText
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.custom.TextViewWithTitle
import app.chat.bank.ui.dialogs.ActionConfirmDialog

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial

import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles

import moxy.ktx.moxyPresenter

import ru.diftechsvc.R

class SimplePaymentConfirmFragment : BaseFragment(R.layout.fragment_simple_payment_confirm), ConfirmView {
    /**
     * Built by the Moxy delegate through the PaymentComponent factory, using the PaymentType
     * stored under "paymentType" in the hosting activity's intent extras. If the extras or that
     * key are absent, casting null to the non-null PaymentType throws.
     */
    private val presenter: SimplePaymentConfirmPresenter by moxyPresenter {
        DependencyLocator.getComponent<PaymentComponent>(this).confirmPresenterFactory()
            .create(
                requireActivity().intent.extras?.getSerializable("paymentType") as PaymentType
            )
    }
    /**
     * Navigation arguments: screenTitle becomes the toolbar title, and lockSignButton disables the
     * sign button once the view is created.
     */
    val args: SimplePaymentConfirmFragmentArgs by navArgs()
    /**
     * Set by closeScreen to the dialog it shows and dismissed by showSuccess. It stays null until
     * closeScreen runs, so showSuccess does nothing before then.
     */
    private var actionConfirmDialog: ActionConfirmDialog? = null
    /**
     * Created in onCreate only when the LOADERS feature toggle is on. Otherwise it stays null, and
     * showContentState and showErrorState do nothing.
     */
    private var interruptedLoader: InterruptedLoader? = null

    /**
     * The three navigation helpers are reached only from the click listeners on owner_name,
     * contractor_name and who_pays_for, which are set in onViewCreated.
     */
    private fun navigateToPayer() {
        findNavController().navigate(ConfirmNavigation.payerStep())
    }

    private fun navigateToRecipient() {
        findNavController().navigate(ConfirmNavigation.recipientStep())
    }

    private fun navigateToWhoPaysFor() {
        findNavController().navigate(ConfirmNavigation.whoPaysForStep())
    }

    override fun showContentState() {
        // Shows the loader in the child fragment manager, where onCreate also listens for its
        // click result.
        this@SimplePaymentConfirmFragment.interruptedLoader?.let { interruptedLoader ->
            interruptedLoader.show(childFragmentManager)
        }
    }

    override fun showTitle(paymentPurpose: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.payment_purpose)
            .setContent(paymentPurpose)
    }

    override fun showSubtitle(contractorName: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.contractor_name)
            .setContent(contractorName)
    }

    override fun clearErrors() {
        // urgent_payment reports changes through an OnCheckedChangeListener, so setting it checked
        // here also calls presenter.setUrgency(true). Making it unclickable then keeps the user
        // from turning it off.
        requireView().findViewById<SwitchMaterial>(R.id.urgent_payment).isChecked =
            true
        requireView().findViewById<SwitchMaterial>(R.id.urgent_payment).isClickable =
            false
    }

    override fun showAccountNumber(ownerName: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.owner_name)
            .setContent(ownerName)
    }

    override fun updateSendAddressState(isChecked: Boolean) {
        // send_address only has a click listener, so this programmatic change does not reach
        // presenter.setPaymentFlags.
        requireView().findViewById<SwitchMaterial>(R.id.send_address).isChecked =
            isChecked
    }

    override fun setTaxFieldsVisible(visible: Boolean) {
        // GONE takes every view in tax_base_group out of the layout, not just out of sight.
        requireView().findViewById<Group>(R.id.tax_base_group).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun showDocumentNumber(documentNumber: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.document_number)
            .setContent(documentNumber)
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        // The digital sign result handler also calls this with true, which can undo the lock
        // applied for lockSignButton.
        requireView().findViewById<Button>(R.id.button_details_secondary).isEnabled = enabled
    }

    override fun setContentVisible(visible: Boolean) {
        // Only the urgent_payment switch is toggled here.
        requireView().findViewById<SwitchMaterial>(R.id.urgent_payment).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun showPayerAccount(whoPaysFor: String) {
        // The field is made visible here, and nothing in this fragment hides it again.
        requireView().findViewById<TextViewWithTitle>(R.id.who_pays_for).visibility = View.VISIBLE
        requireView().findViewById<TextViewWithTitle>(R.id.who_pays_for)
            .setContent(whoPaysFor)
    }

    override fun showRecipient(oktmoString: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.oktmo)
            .setContent(oktmoString)
    }

    override fun showError(errorText: String) {
        // ConfirmNavigation builds the action that carries the error text, so the error is shown
        // as a navigation destination.
        findNavController().navigate(
            ConfirmNavigation.errorAction(errorText)
        )
    }

    override fun showActionConfirm(actionConfirmDomain: ActionConfirmDomain) {
        // Opens the digital sign graph with the confirmation data. Its outcome comes back as the
        // DigitalSignDialogFragment.REQUEST_KEY_RESULT result handled in onViewCreated.
        findNavController().navigate(
            R.id.digital_sign_graph,
            DigitalSignDialogFragmentArgs(actionConfirmDomain).toBundle()
        )
    }

    override fun showPayerName(documentDate: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.document_date)
            .setContent(documentDate)
    }

    override fun showMessage(message: String) {
        // Pressing close in this attention dialog is reported as ARG_CLOSE_CLICKED and leads to
        // presenter.closeScreen.
        findNavController().navigate(
            R.id.attention_nav_graph,
            AttentionDialogFragmentArgs(message = message).toBundle()
        )
    }

    override fun showPurpose(taxAge: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.tax_age)
            .setContent(taxAge)
    }

    override fun showDraftSavedResult(isSuccess: Boolean, errorText: String?) {
        // The text is picked in order: the success string when isSuccess, otherwise the generic
        // error string if errorText is null, otherwise errorText itself. For example, isSuccess
        // false with errorText "Timeout" shows "Timeout". The duration 0 equals
        // Snackbar.LENGTH_LONG.
        Snackbar.make(
            requireView(),
            when {
                isSuccess -> getString(R.string.simple_payment_confirm_save_draft_success)
                errorText == null -> getString(R.string.simple_payment_confirm_save_draft_error)
                else -> errorText
            },
            0
        ).show()
        // Only a successful save hides the save button; after a failed save it stays visible for
        // another try.
        if (isSuccess) {
            requireView().findViewById<Button>(R.id.button_save).visibility = View.GONE
        }
    }

    override fun showSuccess() {
        // Dismisses only the dialog stored by the most recent closeScreen call.
        this@SimplePaymentConfirmFragment.actionConfirmDialog?.dismiss()
    }

    override fun showDescription(type: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.type_info).apply {
            visibility = View.VISIBLE
            setContent(type)
        }
    }

    override fun showAmount(amount: Double, currencyCharacter: String) {
        // buildColoredAmount formats the amount with its fraction part in text_secondary and
        // appends the currency symbol as a suffix.
        requireView()
            .findViewById<TextView>(R.id.amount)
            .text = buildColoredAmount(
            amount,
            fractionColor = ResourcesCompat.getColor(resources, R.color.text_secondary, null),
            suffix = currencyCharacter
        )
    }

    override fun closeScreen() {
        // Shows a new ActionConfirmDialog without finishing the activity, and stores it so
        // showSuccess can dismiss it. A second call replaces the stored reference.
        ActionConfirmDialog.newInstance()
            .also {
                it.show(childFragmentManager)
                actionConfirmDialog = it
            }
    }

    override fun finish() {
        // Ends the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toggle is read once per fragment creation, so changing it later does not add or
        // remove the loader.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()

            // Registered on the child fragment manager because the loader is shown there. A result
            // containing INTERRUPTED_CLICKED calls presenter.onSignConfirmed, and other results
            // are ignored.
            childFragmentManager.setFragmentResultListener(
                "InterruptedLoader.REQUEST_KEY_CLICK",
                this
            ) { _, bundle ->
                if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                    presenter.onSignConfirmed()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the payer, recipient or
        // who-pays-for steps.
        presenter.updateDraftState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setTitle(args.screenTitle)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
        // Set after setupWithNavController, so this drawable replaces whatever icon that call
        // applied for the current destination.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.back_button_blue)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .inflateMenu(R.menu.menu_payment)
        // The listener returns true for every item, so all menu clicks are consumed, but only
        // cancelButton acts. Confirming the cancel dialog finishes the activity.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.cancelButton -> {
                    CancelPaymentDialogFactory.createCancelDialog(requireContext()) {
                        requireActivity().finish()
                    }.show()
                }
            }
            true
        }
        requireView().findViewById<TextViewWithTitle>(R.id.contractor_name)
            .setOnClickListener {
            navigateToRecipient()
        }
        requireView().findViewById<TextViewWithTitle>(R.id.who_pays_for)
            .setOnClickListener {
            navigateToWhoPaysFor()
        }
        requireView().findViewById<TextViewWithTitle>(R.id.owner_name)
            .setOnClickListener {
            navigateToPayer()
        }
        requireView().findViewById<Button>(R.id.button_save).setOnClickListener {
            presenter.saveDraftOnMatch()
        }
        requireView().findViewById<Button>(R.id.button_details_secondary).setOnClickListener {
            presenter.onSignClicked()
        }
        requireView().findViewById<SwitchMaterial>(R.id.urgent_payment)
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.setUrgency(isChecked)
            }
        // This is a click listener rather than a change listener. By the time it runs the switch
        // has already toggled, so isChecked holds the new value, and only user taps reach the
        // presenter.
        requireView().findViewById<SwitchMaterial>(R.id.send_address).setOnClickListener {
            presenter.setPaymentFlags(requireView().findViewById<SwitchMaterial>(R.id.send_address).isChecked)
        }
        // Sets only the initial state; setConfirmEnabled and the digital sign result can enable
        // the button again.
        if (args.lockSignButton) {
            requireView().findViewById<Button>(R.id.button_details_secondary).isEnabled = false
        }
        // These listeners use the parent fragment manager, with this fragment as lifecycle owner.
        setFragmentResultListener("SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE") { _, _ -> presenter.showSuccessMessage() }
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, bundle ->
            setConfirmEnabled(true)
            // Keys are tested in order, so a bundle with both success and error keys is treated as
            // success. getBoolean yields false if ARG_SUCCESS_APP_EVALUATION is missing, the error
            // text may be null, and a repeat result starts signing again.
            when {
                bundle.containsKey("ARG_SUCCESS_RESULT") -> {
                    presenter.showSuccess(bundle.getBoolean("ARG_SUCCESS_APP_EVALUATION"))
                }
                bundle.containsKey("ARG_ERROR_RESULT") -> {
                    presenter.showError(bundle.getString("ARG_ERROR_TEXT"))
                }
                bundle.containsKey("ARG_REPEAT_RESULT") -> {
                    presenter.onSignClicked()
                }
            }
        }
        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.closeScreen()
            }
        }
    }

    override fun showPeriod(date: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.date_info).apply {
            visibility = View.VISIBLE
            setContent(date)
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showPayerStatus(payerStatus: PayerStatus) {
        // Shows the status id.
        requireView().findViewById<TextViewWithTitle>(R.id.payer_status)
            .setContent(payerStatus.id)
    }


    override fun showComment(name: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.name_info).apply {
            visibility = View.VISIBLE
            setContent(name)
        }
    }

    override fun showInfo(message: String, isShowAppEvaluation: Boolean) {
        // Opens the success graph, passing isShowAppEvaluation through unchanged.
        findNavController().navigate(
            R.id.success_nav_graph,
            SuccessDialogFragmentArgs(
                message = message,
                isShowAppEvaluation = isShowAppEvaluation
            ).toBundle()
        )
    }

    override fun showNds(nds: Nds) {
        requireView().findViewById<TextView>(R.id.nds_info).apply {
            visibility = View.VISIBLE
            // getNdsText turns the Nds into display text using this fragment's resources.
            text = getNdsText(nds, this@SimplePaymentConfirmFragment.resources)
        }
    }

    override fun showPayerFullName(kbkString: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.kbk)
            .setContent(kbkString)
    }

    /**
     * Views are looked up by id on each call and never held in fields, so nothing view-bound is
     * released here. actionConfirmDialog and interruptedLoader live as long as the fragment, not
     * the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
