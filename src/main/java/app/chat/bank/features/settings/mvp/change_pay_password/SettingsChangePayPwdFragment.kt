/*
 * Runs a screen for changing a payment password: it forwards user actions to a Moxy presenter and
 * turns the presenter's view callbacks into widget changes. In onCreate, fragment-result listeners
 * turn results from a success screen, an attention dialog and a digital-sign dialog into presenter
 * calls. In onViewCreated, the toolbar, both password fields, the change button and the system
 * back button are wired to the presenter. The view methods then toggle visibility, enabled state,
 * validation statuses or field text, and keep the last confirm dialog so it can be dismissed
 * later.
 */
package app.chat.bank.features.settings.mvp.change_pay_password

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.settings.di.SettingsComponent
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import app.chat.bank.ui.views.RegistrationValidationResultView
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.fragment_settings_change_pay_pwd.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SettingsChangePayPwdFragment : BaseFragment(R.layout.fragment_settings_change_pay_pwd),
    SettingsChangePayPwdView {

    /**
     * Built lazily by moxyPresenter from the SettingsComponent that DependencyLocator returns for
     * this fragment.
     */
    private val presenter: SettingsChangePayPwdPresenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).changePayPwdPresenter()
    }

    /**
     * Null until showConfirmDialog runs; it then holds the newest dialog so hideConfirmDialog can
     * reach it.
     */
    private var confirmDialog: ActionConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each listener checks only which key the result bundle contains, never that key's value.
        setFragmentResultListener("SettingsSuccessFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CANCEL_CLICKED")) {
                presenter.onDismissClicked()
            }
        }
        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onCancelClicked()
            }
        }
        // One branch is picked by key: success, error with its text, or repeat, which makes the
        // same presenter call as pressing btnChange. A bundle with none of these keys is ignored.
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, bundle ->
            if (bundle.containsKey("ARG_SUCCESS_RESULT")) {
                presenter.onChangeSuccess()
            } else if (bundle.containsKey("ARG_ERROR_RESULT")) {
                // Bundle.getString returns null when ARG_ERROR_TEXT is absent, so the presenter
                // can receive null here.
                presenter.showErrorMessage(
                    bundle.getString(
                        "ARG_ERROR_TEXT"
                    )
                )
            } else if (bundle.containsKey("ARG_REPEAT_RESULT")) {
                presenter.onChangeClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The navigation library calls this fallback when navigateUp has no destination to return
        // to. Returning true marks the up event as handled.
        val configuration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                presenter.onBackPressed()
                true
            }
            .build()
        toolbar.setupWithNavController(navController, configuration)
        // Set after setupWithNavController so this icon replaces the one chosen during setup.
        toolbar.setNavigationIcon(R.drawable.back_button_blue)

        // Only item_info is handled. Returning false leaves clicks on other items unconsumed.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_info -> {
                    presenter.onHelpClicked()
                    true
                }
                else -> { false }
            }
        }

        // Each edit passes the field's new text to the presenter.
        editTextPassword
            .addOnTextChangedListener {
                presenter
                    .onPasswordChanged(it)
            }

        editTextPassword
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            presenter
                .updatePasswordHint(hasFocus)
        }

        editTextPasswordConfirm
            .addOnTextChangedListener {
                presenter
                    .onPasswordConfirmChanged(it)
            }

        // Focus changes on the confirm field go to updateOldPasswordHint, while the first field
        // uses updatePasswordHint.
        editTextPasswordConfirm
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            presenter
                .updateOldPasswordHint(hasFocus)
        }

        btnChange
            .setOnClickListener {
                presenter.onChangeClicked()
            }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While it is active, back presses reach the presenter.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }
    }

    /**
     * Each flag maps true to VALID and false to INVALID: isLowercase sets countStatus, isUppercase
     * sets englishStatus and isLengthCorrect sets digitsStatus. For example, (true, false, true)
     * marks count and digits valid and english invalid.
     */
    override fun showPasswordRules(isLowercase: Boolean, isUppercase: Boolean, isLengthCorrect: Boolean) {
        validationResultPassword
            .setValidationStatuses(
                countStatus = when (isLowercase) {
                    true -> RegistrationValidationResultView.Status.VALID
                    false -> RegistrationValidationResultView.Status.INVALID
                },
                englishStatus = when (isUppercase) {
                    true -> RegistrationValidationResultView.Status.VALID
                    false -> RegistrationValidationResultView.Status.INVALID
                },
                digitsStatus = when (isLengthCorrect) {
                    true -> RegistrationValidationResultView.Status.VALID
                    false -> RegistrationValidationResultView.Status.INVALID
                },
            )
    }

    /**
     * Toggles the confirm field's validation view: VISIBLE for true, GONE for false. btnChange
     * itself changes state only in setSaveButtonEnabled.
     */
    override fun setNextButtonEnabled(enabled: Boolean) {
        validationResultPasswordConfirm
            .visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Only confirmPasswordStatus is passed: VALID when the entries match, INVALID otherwise.
     */
    override fun showPasswordMismatch(isMatch: Boolean) {
        validationResultPasswordConfirm
            .setValidationStatuses(
                confirmPasswordStatus = when (isMatch) {
                    true -> RegistrationValidationResultView.Status.VALID
                    false -> RegistrationValidationResultView.Status.INVALID
                },
            )
    }

    override fun setVisible(visible: Boolean) {
        progress_layout
            .visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the first field's validation view.
     */
    override fun setCancelEnabled(enabled: Boolean) {
        validationResultPassword
            .visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        btnChange.isEnabled = enabled
    }

    /**
     * Empties both fields, so the password has to be entered and confirmed again.
     */
    override fun showErrorState() {
        editTextPassword
            .text = null
        editTextPasswordConfirm
            .text = null
    }

    /**
     * Each call creates and shows a new dialog in the child fragment manager and replaces the
     * stored reference.
     */
    override fun showConfirmDialog() {
        val dialog = ActionConfirmDialog.newInstance()
        dialog.show(childFragmentManager)
        confirmDialog = dialog
    }

    override fun hideConfirmDialog() {
        // Does nothing when no dialog has been shown. The reference stays set after dismissal.
        confirmDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
