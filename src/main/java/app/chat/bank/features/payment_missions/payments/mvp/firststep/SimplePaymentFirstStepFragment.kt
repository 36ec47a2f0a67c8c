/*
 * Collects a payee's details for the first step of a simple payment and forwards every edit, tap
 * and dialog result to SimplePaymentFirstStepPresenter. The presenter answers through the
 * FirstStepView methods to fill fields, set errors and helper texts, show spinners, open dialogs
 * and navigate. Moxy builds the presenter from the activity intent's extras plus the navigation
 * arguments, and the flow navigator comes from the same PaymentComponent. Sub-screens and dialogs
 * return their choices through fragment-result listeners keyed by fixed strings. Views are looked
 * up by id on each call, so view callbacks only work between onViewCreated and view destruction.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentFlowNavigator
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountDialog
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountItem
import app.chat.bank.features.payment_missions.payments.mvp.firststep.recipientreference.RecipientReferenceDialog
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.models.account2.Account
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payments.dialogs.CancelPaymentDialogFactory
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.getProgressDrawable
import app.chat.bank.tools.extensions.setAutoHideError
import app.chat.bank.tools.extensions.drawableEnd
import app.chat.bank.tools.extensions.drawableStart
import app.chat.bank.tools.extensions.setupPhonePrefixInputMask
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class SimplePaymentFirstStepFragment :
    BaseFragment(R.layout.fragment_simple_payment_first_step),
    FirstStepView {

    /**
     * Supplies accountNumber, which goes to the presenter and the INN selection screen, and the
     * toolbar title and subtitle.
     */
    val navArgs: SimplePaymentFirstStepFragmentArgs by navArgs()

    /**
     * Moxy runs this lambda only when it has no presenter for this view yet, and keeps the
     * presenter across configuration changes, so the intent and arguments are read once per
     * presenter.
     */
    private val presenterDelegate = moxyPresenter {

        // Null when the intent has no extras or no "prefillData" entry; the presenter receives it
        // as nullable.
        val prefillData = requireActivity().intent.extras?.getParcelable<PrefillPaymentData>(
            "prefillData"
        )
        // The cast is non-null, so the activity must be started with a "paymentType" extra or
        // creation throws.
        val paymentType = requireActivity().intent.extras?.getSerializable(
            "paymentType"
        ) as PaymentType

        // The presenter factory comes from the PaymentComponent that DependencyLocator resolves
        // for this fragment.
        with(DependencyLocator.getComponent(PaymentComponent::class.java, this)) {

            presenterFactory().create(
                navArgs.accountNumber,
                prefillData,
                paymentType
            )
        }
    }

    /**
     * Reads through the Moxy delegate, so it is only usable once the fragment has been created.
     */
    private val presenter: SimplePaymentFirstStepPresenter by presenterDelegate

    /**
     * Lazy, so the component is resolved on first use in showContractorSearch and not at
     * construction.
     */
    val coordinator: PaymentFlowNavigator by lazy {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).flowComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so a choice made in
        // RecipientReferenceDialog still reaches the presenter after the fragment is recreated.
        // The dialog is shown on parentFragmentManager, the same manager these listeners use, so
        // the keys meet.
        setFragmentResultListener("RecipientReference.REQUEST_KEY_CLICK") { _, bundle ->
            when {
                // Only the first matching key is handled; a bundle holding neither key is ignored.
                bundle.containsKey("ARG_AVAILABLE_ACCOUNTS_CLICKED") -> {
                    presenter.showBankInfo()
                }

                bundle.containsKey("ARG_OTHER_BANK_CLICKED") -> {
                    presenter.fillFromAccount()
                }
            }
        }
        // The bundle value is cast to CorrespondentAccountItem, and only its
        // correspondentAccountNumber is passed on.
        setFragmentResultListener("CorrespondentAccountDialog.REQUEST_KEY_ON_ACCOUNT_SELECTED") { _, bundle ->
            val correspondentAccount = bundle.get("ARG_IDENTIFICATION_TYPE")
                    as CorrespondentAccountItem
            presenter.onCorrespondentAccountSelected(correspondentAccount.correspondentAccountNumber)
        }
    }

    /**
     * Wires every input to the presenter; the presenter reacts through the FirstStepView methods
     * below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireView().findViewById<MaterialToolbar>(R.id.toolbar)) {
            setTitle(navArgs.screenTitle)
            setSubtitle(navArgs.screenSubtitle)
            setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
            setNavigationIcon(R.drawable.back_button_blue)
            inflateMenu(R.menu.menu_payment)
            // Returns true for every item, so each menu click counts as handled, but only
            // cancelButton opens the confirmation whose callback finishes the whole activity.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.cancelButton) {
                    CancelPaymentDialogFactory
                        .createCancelDialog(requireContext()) { requireActivity().finish() }
                        .show()
                }
                true
            }
        }
        // Hides the toolbar cancel item until the presenter turns it on; this must follow
        // inflateMenu because that item only exists after inflation.
        setNextButtonEnabled(false)
        requireView().findViewById<TextView>(R.id.recipient).setOnClickListener {
            RecipientReferenceDialog().show(parentFragmentManager)
        }
        // The INN field acts as a button that opens INN selection rather than taking typed input.
        requireView().findViewById<TextInputEditText>(R.id.inn).setOnClickListener {
            navigateToSelectInn(navArgs.accountNumber)
        }

        val etBic = requireView().findViewById<TextInputEditText>(R.id.bic)
        // BIC, account number, KPP and name edits each go first to a field-specific handler and
        // then to setContactFilled with the same text; email and phone use only their own
        // handlers.
        etBic.addOnTextChangedListener {
            presenter.onBicChanged(it)
            presenter.setContactFilled(it)
        }

        requireView().findViewById<TextInputEditText>(R.id.correspondent_account_number).setOnClickListener {
            presenter.showCorrespondentAccountItems()
        }

        val etAccountNumber = requireView().findViewById<TextInputEditText>(R.id.account_number)
        etAccountNumber.addOnTextChangedListener {
            presenter.onAccountNumberChanged(it)
            presenter.setContactFilled(it)
        }

        // Sends the current text along with whether focus was gained or lost, so the presenter can
        // check the length, for example when the user leaves the field.
        etAccountNumber.setOnFocusChangeListener { _, hasFocus ->
            presenter.validateAccountNumberLength(
                requireView().findViewById<TextInputEditText>(R.id.account_number).text.toString(),
                hasFocus
            )
        }

        val etKpp = requireView().findViewById<TextInputEditText>(R.id.kpp)
        etKpp.addOnTextChangedListener {
            presenter.onKppChanged(it)
            presenter.setContactFilled(it)
        }

        val etName = requireView().findViewById<TextInputEditText>(R.id.contractor_name)
        etName.addOnTextChangedListener {
            presenter.onContractorNameChanged(it)
            presenter.setContactFilled(it)
        }

        // The same listener fires when setInnEnabled unchecks the switch, so the presenter also
        // learns of that change.
        requireView().findViewById<SwitchMaterial>(R.id.notify_recipient).setOnCheckedChangeListener { _, checked ->
            presenter.onTaxStatusChanged(checked)
        }

        val etEmail = requireView().findViewById<TextInputEditText>(R.id.email)
        etEmail.addOnTextChangedListener(presenter::onEmailChanged)

        val etPhoneNumber = requireView().findViewById<TextInputEditText>(R.id.phone)
        // A null masked value is passed on as an empty string.
        etPhoneNumber.setupPhonePrefixInputMask(
            getString(R.string.phone_number_prefix),
            { presenter.onPhoneChanged(it.orEmpty()) }
        )

        requireView().findViewById<Button>(R.id.button_next).setOnClickListener { presenter.onContinueClicked() }

        val contractorNameLayout = requireView().findViewById<TextInputLayout>(R.id.contractor_name_layout)
        contractorNameLayout.setAutoHideError()

        val accountNumberLayout = requireView().findViewById<TextInputLayout>(R.id.account_number_layout)
        accountNumberLayout.setAutoHideError()

        val kppLayout = requireView().findViewById<TextInputLayout>(R.id.kpp_layout)
        kppLayout.setAutoHideError()

        val bicLayout = requireView().findViewById<TextInputLayout>(R.id.bic_layout)
        bicLayout.setAutoHideError()

        val emailLayout = requireView().findViewById<TextInputLayout>(R.id.email_layout)
        emailLayout.setAutoHideError()

        val phoneLayout = requireView().findViewById<TextInputLayout>(R.id.phone_layout)
        phoneLayout.setAutoHideError()

        // Retry asks the presenter to show the contractor suggestion again.
        requireView().findViewById<Button>(R.id.bRetry).setOnClickListener { presenter.showContractorSuggestion() }
    }

    /**
     * Writes the given text into the contractor name field and switches off that layout's error
     * display.
     */
    override fun setInn(text: String?) {
        requireView().findViewById<TextInputEditText>(R.id.contractor_name).setText(text)
        val contractorNameLayout = requireView().findViewById<TextInputLayout>(R.id.contractor_name_layout)
        contractorNameLayout.isErrorEnabled = false
    }

    /**
     * Changes the hint of the correspondent account layout, not an error.
     */
    override fun showBicError(hint: String) {
        val correspondentAccountLayout =
            requireView().findViewById<TextInputLayout>(R.id.correspondent_account_number_layout)
        correspondentAccountLayout.hint = hint
    }

    /**
     * Shows the given text in the timer view.
     */
    override fun showEmailError(timeValue: String) {
        val timer = requireView().findViewById<TextView>(R.id.timer)
        timer.text = timeValue
    }

    /**
     * Writes the value into the KPP field.
     */
    override fun setCorrespondentAccount(kppNumber: String) {
        requireView().findViewById<TextInputEditText>(R.id.kpp).setText(kppNumber)
    }

    /**
     * Sets the account number layout's error; null clears it.
     */
    override fun setBankName(text: String?) {
        requireView().findViewById<TextInputLayout>(R.id.account_number_layout).error = text
    }

    /**
     * Makes the status line visible, then pairs each status with its icon and message; UNKNOWN
     * passes 0 as the icon.
     */
    override fun showContractorStatus(status: ContractorStatus) {
        with(requireView().findViewById<TextView>(R.id.contractor_status)) {
            isVisible = true
            when (status) {
                ContractorStatus.OK -> {
                    drawableStart(R.drawable.contractor_ok)
                    requireView().findViewById<TextView>(R.id.contractor_status)
                        .setText(R.string.simple_payment_check_contractor_ok)
                }

                ContractorStatus.WARNING -> {
                    drawableStart(R.drawable.contractor_warning)
                    requireView().findViewById<TextView>(R.id.contractor_status)
                        .setText(R.string.simple_payment_check_contractor_warning)
                }

                ContractorStatus.ALERT -> {
                    drawableStart(R.drawable.contractor_alert)
                    requireView().findViewById<TextView>(R.id.contractor_status)
                        .setText(R.string.simple_payment_check_contractor_alert)
                }

                ContractorStatus.UNKNOWN -> {
                    drawableStart(0)
                    requireView().findViewById<TextView>(R.id.contractor_status)
                        .setText(R.string.simple_payment_check_contractor_unknown)
                }
            }
        }
    }

    /**
     * Shows the recipient email error on the email layout.
     */
    override fun openAccountSelection() {
        val emailLayout = requireView().findViewById<TextInputLayout>(R.id.email_layout)
        emailLayout.error = getString(R.string.simple_payment_recipient_email_error)
    }

    /**
     * Writes the value into the BIC field.
     */
    override fun setAccountNumber(bicNumber: String) {
        requireView().findViewById<TextInputEditText>(R.id.bic).setText(bicNumber)
    }

    /**
     * Sets the BIC layout's helper text. setSaveEnabled(true) and clearErrors later reset it.
     */
    override fun showPhoneError(bankName: String) {
        val bicLayout = requireView().findViewById<TextInputLayout>(R.id.bic_layout)
        bicLayout.helperText = bankName
    }

    /**
     * Takes a string resource id and shows its text as the BIC layout error.
     */
    override fun setTitle2(text: Int) {
        val bicLayout = requireView().findViewById<TextInputLayout>(R.id.bic_layout)
        bicLayout.error = getString(text)
    }

    /**
     * Writes the value into the account number field.
     */
    override fun showNameError(accountNumber: String) {
        requireView().findViewById<TextInputEditText>(R.id.account_number).setText(accountNumber)
    }

    /**
     * Shows or hides the whole notify group.
     */
    override fun setBicEnabled(enabled: Boolean) {
        requireView().findViewById<Group>(R.id.notify_group).isVisible = enabled
    }

    /**
     * Writes the value into the correspondent account field.
     */
    override fun showKppError(correspondentAccountNumber: String) {
        requireView().findViewById<TextInputEditText>(R.id.correspondent_account_number)
            .setText(correspondentAccountNumber)
    }

    /**
     * Fills the INN field and switches off the INN layout's error display.
     */
    override fun showInnError(innNumber: String) {
        requireView().findViewById<TextInputEditText>(R.id.inn).setText(innNumber)
        val innLayout = requireView().findViewById<TextInputLayout>(R.id.inn_layout)
        innLayout.isErrorEnabled = false
    }

    /**
     * When disabled, the correspondent account layout is dimmed to half opacity and loses its
     * drop-down arrow; when enabled, it returns to full opacity with the arrow.
     */
    override fun setContractorNameVisible(visible: Boolean) {
        val correspondentAccountLayout =
            requireView().findViewById<TextInputLayout>(R.id.correspondent_account_number_layout)
        correspondentAccountLayout.isEnabled = visible
        val etCorrespondentAccount = requireView().findViewById<TextInputEditText>(R.id.correspondent_account_number)
        etCorrespondentAccount.drawableEnd(if (visible) R.drawable.arrow_drop else null)
        requireView().findViewById<TextInputLayout>(R.id.correspondent_account_number_layout).alpha =
            if (visible) 1f else 0.5f
    }

    /**
     * Makes the recipient label tappable, with the chooser icon, only when enabled; the click
     * listener from onViewCreated stays attached.
     */
    override fun setKppEnabled(enabled: Boolean) {
        requireView().findViewById<TextView>(R.id.recipient).apply {
            isClickable = enabled
            drawableEnd(if (enabled) R.drawable.chose_recipient else null)
        }
    }

    /**
     * Unchecks before hiding, so a hidden switch is never left on; unchecking notifies the
     * presenter through the checked-change listener.
     */
    override fun setInnEnabled(enabled: Boolean) {
        if (!enabled) requireView().findViewById<SwitchMaterial>(R.id.notify_recipient).isChecked = false
        requireView().findViewById<SwitchMaterial>(R.id.notify_recipient).isVisible = enabled
    }

    /**
     * While an INN search runs, a started progress drawable replaces the INN end icon and the
     * contractor status line is hidden. Turning the search off removes the icon but leaves the
     * status hidden until showContractorStatus shows it again.
     */
    override fun setSearchEnabled(enabled: Boolean) {
        if (enabled) {
            val animationDrawable = requireContext().getProgressDrawable().apply {
                start()
            }
            requireView().findViewById<TextInputLayout>(R.id.inn_layout).apply {
                setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                endIconDrawable = animationDrawable
            }

            requireView().findViewById<TextView>(R.id.contractor_status).isVisible = false

        } else {
            requireView().findViewById<TextInputLayout>(R.id.inn_layout).apply {
                setEndIconMode(TextInputLayout.END_ICON_NONE)
                endIconDrawable = null
            }
        }
    }

    /**
     * Same spinner pattern on the BIC layout. Starting it also clears the helper text, so a bank
     * name from an earlier lookup does not stay under a BIC being checked again.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        val bicLayout = requireView().findViewById<TextInputLayout>(R.id.bic_layout)
        if (enabled) {
            val animationDrawable = requireContext().getProgressDrawable().apply {
                start()
            }
            bicLayout.apply {
                helperText = null
                setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                endIconDrawable = animationDrawable
            }
        } else {
            bicLayout.apply {
                setEndIconMode(TextInputLayout.END_ICON_NONE)
                endIconDrawable = null
            }
        }
    }

    /**
     * Enables or disables the continue button.
     */
    override fun setContinueEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.button_next).isEnabled = enabled
    }

    /**
     * Toggles the toolbar cancel item, not a button. It needs the menu that onViewCreated
     * inflates.
     */
    override fun setNextButtonEnabled(enabled: Boolean) {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.cancelButton).isVisible =
            enabled
    }

    /**
     * Each value is set first, then the text is read back and passed to the presenter. A null
     * argument therefore arrives as "" because TextView treats setText(null) as empty, so
     * fillContractorData(null, "40702", null, null) reports name "", account "40702", KPP "" and
     * BIC "".
     */
    override fun fillContractorData(name: String?, accountNumber: String?, kpp: String?, bic: String?) {
        requireView().findViewById<TextInputEditText>(R.id.contractor_name).apply {
            setText(name)
            presenter.onContractorNameChanged(text.toString())
        }

        requireView().findViewById<TextInputEditText>(R.id.account_number).apply {
            setText(accountNumber)
            presenter.onAccountNumberChanged(text.toString())
        }

        requireView().findViewById<TextInputEditText>(R.id.kpp).apply {
            setText(kpp)
            presenter.onKppChanged(text.toString())
        }

        requireView().findViewById<TextInputEditText>(R.id.bic).apply {
            setText(bic)
            presenter.onBicChanged(text.toString())
        }
    }

    /**
     * Empties the four recipient fields and the BIC helper text; errors on the layouts are left as
     * they are.
     */
    override fun clearErrors() {
        requireView().findViewById<TextInputEditText>(R.id.contractor_name).setText("")
        requireView().findViewById<TextInputEditText>(R.id.account_number).setText("")
        requireView().findViewById<TextInputEditText>(R.id.kpp).setText("")
        requireView().findViewById<TextInputEditText>(R.id.bic).setText("")
        requireView().findViewById<TextInputLayout>(R.id.bic_layout).helperText = ""
    }

    /**
     * Shows a BIC alert with a single button that continues through onStepReady; closing it any
     * other way does nothing.
     */
    override fun hideLoading() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.simple_payment_recipient_details_bic_alert_message)
            .setPositiveButton(R.string.simple_payment_recipient_details_bic_alert_button_next) { _, _ ->
                presenter.onStepReady()
            }
            .show()
    }

    /**
     * The negative button sends the user back to change details through showHint; the positive one
     * submits the account.
     */
    override fun showInnHint() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.simple_payment_recipient_details_alert_message)
            .setNegativeButton(R.string.simple_payment_recipient_details_alert_button_change) { _, _ ->
                presenter.showHint()
            }
            .setPositiveButton(R.string.simple_payment_recipient_details_alert_button_next) { _, _ ->
                presenter.onAccountSubmitted()
            }
            .create()
            .show()
    }

    /**
     * Clears only the account number and BIC, leaving name and KPP.
     */
    override fun clearFields() {
        requireView().findViewById<TextInputEditText>(R.id.account_number).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.bic).text?.clear()
    }

    /**
     * Registered before navigating so the result is caught. A later call replaces the listener for
     * the same key, and a result without an account number is ignored.
     */
    override fun showContractors(accounts: List<Account>) {
        setFragmentResultListener("REQUEST_KEY") { _, bundle ->
            bundle.getString("SELECTED_ACCOUNT_NUMBER")?.let { accountNumber ->
                presenter.onAccountSelected(accountNumber)
            }
        }
        // Accounts are mapped to UI models and passed as an array argument to the selection
        // screen.
        findNavController().navigate(
            FirstStepDirections.toSelectAccount(
                accounts.map { AccountUiModelMapper.fromModel(it) }.toTypedArray(),
            )
        )
    }

    override fun prefillPaymentFields(
        message: String,
        confirmButtonText: String,
        cancelButtonText: String,
        accountNumber: String,
        paymentType: PaymentType,
        prefillData: PrefillPaymentData
    ) {
        // Confirming finishes this activity and starts a new PaymentActivity with the given
        // account, type and prefill data; cancelling only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(confirmButtonText) { _, _ ->
                val intent = PaymentActivity.createIntent(
                    requireContext(),
                    accountNumber,
                    paymentType,
                    prefillData
                )
                requireActivity().finish()
                startActivity(intent)
            }
            .setNegativeButton(cancelButtonText, null)
            .show()
    }

    /**
     * The selected item comes back through the listener registered in onCreate.
     */
    override fun showCorrespondentAccounts(items: List<CorrespondentAccountItem>) {
        CorrespondentAccountDialog.newInstance(items).show(parentFragmentManager)
    }

    /**
     * Sets the phone layout error.
     */
    override fun showNoContractors() {
        requireView().findViewById<TextInputLayout>(R.id.phone_layout).error =
            getString(R.string.simple_payment_recipient_phone_error)
    }

    /**
     * Hands the NavController to the flow navigator to open the input step.
     */
    override fun showContractorSearch() {
        coordinator.openInputStep(findNavController())
    }

    /**
     * Any result under this key triggers a retry, whatever the bundle holds.
     */
    override fun showSuggestion(contractorSuggestion: ContractorSuggestion) {
        setFragmentResultListener("ContractorSuggestionDialog.REQUEST_KEY") { _, _ ->
            presenter.onRetryRequested()
        }
        val direction = FirstStepDirections
            .toContractorSuggestion(contractorSuggestion)
        findNavController().navigate(direction)
    }

    override fun showSuggestionStatus(status: ContractorSuggestionStatus) {
        // Each status leaves exactly one of the three suggestion indicators visible.
        when (status) {
            ContractorSuggestionStatus.IN_PROGRESS -> {
                requireView().findViewById<View>(R.id.contractor_suggestion_in_progress).isVisible = true
                requireView().findViewById<View>(R.id.contractor_suggestion_found).isVisible = false
                requireView().findViewById<View>(R.id.contractor_suggestion_not_found).isVisible = false
            }

            ContractorSuggestionStatus.FOUND -> {
                // Offer the suggestion right away while the recipient fields are still empty
                val shouldSearchVisible = listOf(
                    requireView().findViewById<TextInputEditText>(R.id.contractor_name),
                    requireView().findViewById<TextInputEditText>(R.id.account_number),
                    requireView().findViewById<TextInputEditText>(R.id.kpp),
                    requireView().findViewById<TextInputEditText>(R.id.bic)
                ).all { it.text.isNullOrEmpty() }
                // For example, if the name is filled and the other three fields are empty, all()
                // is false, so only the found indicator appears and no suggestion opens.
                if (shouldSearchVisible) {
                    presenter.showContractorSuggestion()
                }
                requireView().findViewById<View>(R.id.contractor_suggestion_in_progress).isVisible = false
                requireView().findViewById<View>(R.id.contractor_suggestion_found).isVisible = true
                requireView().findViewById<View>(R.id.contractor_suggestion_not_found).isVisible = false
            }

            ContractorSuggestionStatus.NOT_FOUND -> {
                requireView().findViewById<View>(R.id.contractor_suggestion_in_progress).isVisible = false
                requireView().findViewById<View>(R.id.contractor_suggestion_found).isVisible = false
                requireView().findViewById<View>(R.id.contractor_suggestion_not_found).isVisible = true
            }
        }
    }

    /**
     * Receives navArgs.accountNumber from onViewCreated and forwards it to the INN selection
     * destination.
     */
    private fun navigateToSelectInn(phone: String) {
        // The result bundle must hold an InnSuggestion under this key, or the non-null assertion
        // throws. Its number also goes to setContactFilled, the same call that typed fields make.
        setFragmentResultListener("SelectInnFragment.REQUEST_KEY") { _, bundle ->
            val result = bundle.getParcelable<InnSuggestion>("SelectInnFragment.SELECTED_INN")!!
            presenter.onInnSelected(result)
            presenter.setContactFilled(result.number)
        }
        // Navigates only after the listener is registered, so the result is not missed.
        findNavController().navigate(FirstStepDirections.toSelectInn(phone))
    }
}
