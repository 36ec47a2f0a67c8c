/*
 * Screen where the user sets a new login and password and confirms the password. Every text
 * change, focus change and Next click goes to a Moxy presenter from AuthComponent. The presenter
 * answers through ChangeLoginPwdView, setting the button's enabled state, per-field error
 * visibility and validation statuses, the progress overlay and a cancel dialog. The close icon
 * does not leave directly: it asks the presenter for a confirmation dialog, whose positive button
 * calls onCancelClicked. With the LOADERS toggle on, an InterruptedLoader is created and its
 * clicks reach the presenter through a child fragment result listener.
 */
package app.chat.bank.features.auth.mvp.change_login_pwd

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentAuthChangeLoginPwdBinding
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.views.RegistrationValidationResultView.Status
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import moxy.ktx.moxyPresenter

class ChangeLoginPwdFragment :
    BaseFragment(ru.diftechsvc.R.layout.fragment_auth_change_login_pwd),
    ChangeLoginPwdView {

    /**
     * Moxy creates the presenter lazily and keeps it across view recreation, so the component
     * lookup is keyed to this fragment.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(AuthComponent::class.java, this).changeLoginPwdPresenter()
    }

    /**
     * CreateMethod.BIND binds to the view that BaseFragment already inflated from the layout id
     * instead of inflating a second copy.
     */
    private val binding: FragmentAuthChangeLoginPwdBinding by viewBinding(CreateMethod.BIND)

    /**
     * Stays null unless the LOADERS toggle is on, so the loader calls in showErrorState and
     * showContentState then do nothing.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setNavigationIcon(ru.diftechsvc.R.drawable.ic_close_blue)
            // Closing only asks the presenter to show the confirmation dialog; leaving the screen
            // happens later through onCancelClicked.
            setNavigationOnClickListener { presenter.showChangeLoginDialog() }
        }
        // Input watchers
        binding.editTextLogin.addOnTextChangedListener { presenter.onLoginChanged(it) }
        binding.editTextPassword.addOnTextChangedListener { presenter.onPasswordChanged(it) }
        binding.editTextPasswordConfirm.addOnTextChangedListener { presenter.onConfirmPasswordChanged(it) }
        // Input focus
        binding.editTextLogin.setOnFocusChangeListener { v, hasFocus ->
            (v as TextInputEditText).text.toString().let { login ->
                presenter.onLoginFocusChanged(hasFocus, login)
            }
        }
        // Each focus listener reads the field's current text when focus changes, so the presenter
        // can validate a field as the user leaves it; the cast expects these listeners to stay on
        // TextInputEditText fields.
        binding.editTextPassword.setOnFocusChangeListener { v, hasFocus ->
            (v as TextInputEditText).text.toString().let { pwd ->
                presenter.onPasswordFocusChanged(hasFocus, pwd)
            }
        }
        binding.editTextPasswordConfirm.setOnFocusChangeListener { v, hasFocus ->
            (v as TextInputEditText).text.toString().let { confirm ->
                presenter.onConfirmFocusChanged(hasFocus, confirm)
            }
        }
        // Send
        binding.buttonNext.setOnClickListener {
            // Hides any earlier confirm-field error before the presenter checks the new values.
            binding.inputLayoutPasswordConfirm.isErrorEnabled = false
            // Sends the raw text of all three fields; the presenter, not the view, decides whether
            // it is valid.
            presenter.onNextClicked(
                login = binding.editTextLogin.text.toString(),
                password = binding.editTextPassword.text.toString(),
                confirmPassword = binding.editTextPasswordConfirm.text.toString(),
            )
        }
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()
            // Clicks on the interrupted loader are forwarded to the presenter
            childFragmentManager.setFragmentResultListener(
                "InterruptedLoader.REQUEST_KEY_CLICK",
                this@ChangeLoginPwdFragment
            ) { _, result ->
                if (result.containsKey("INTERRUPTED_CLICKED")) {
                    // Only results that carry INTERRUPTED_CLICKED cancel loading, and the listener
                    // is removed when this fragment is destroyed because the fragment is its
                    // lifecycle owner.
                    presenter.onLoadingCancelled()
                }
            }
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // The presenter alone gates submission through this call.
        binding.buttonNext.isEnabled = enabled
    }

    override fun setVisible(isVisible: Boolean) {
        // Toggles only the progress overlay, not the form itself.
        binding.includeProgressLayout.root.isVisible = isVisible
    }

    override fun showLoginError(visible: Boolean) {
        // Shows or hides the whole login check list; its statuses are set separately by
        // showLoginValidation.
        binding.validationResultLogin.isVisible = visible
    }

    override fun showPasswordError(visible: Boolean) {
        binding.validationResultPassword.isVisible = visible
    }

    override fun showConfirmError(visible: Boolean) {
        binding.validationResultPasswordConfirm.isVisible = visible
    }

    override fun showLoginValidation(
        minLength: Status,
        englishChars: Status,
        digitChars: Status,
        notConsistPassword: Status
    ) {
        // Maps the login checks onto the view's generic slots; consistStatus carries the check
        // that the login does not contain the password.
        binding.validationResultLogin.setValidationStatuses(
            countStatus = minLength,
            englishStatus = englishChars,
            digitsStatus = digitChars,
            consistStatus = notConsistPassword,
        )
    }

    override fun showPasswordValidation(
        minLength: Status,
        englishChars: Status,
        digitChars: Status,
        notConsistLogin: Status
    ) {
        // Same slots for the password, where consistStatus carries the check that the password
        // does not contain the login.
        binding.validationResultPassword.setValidationStatuses(
            countStatus = minLength,
            englishStatus = englishChars,
            digitsStatus = digitChars,
            consistStatus = notConsistLogin,
        )
    }

    override fun showConfirmValidation(
        minLength: Status,
        englishChars: Status,
        digitChars: Status,
        notConsistLogin: Status,
        consistPassword: Status
    ) {
        // The confirm field also gets confirmPasswordStatus, which reports whether it matches the
        // password.
        binding.validationResultPasswordConfirm.setValidationStatuses(
            countStatus = minLength,
            englishStatus = englishChars,
            digitsStatus = digitChars,
            consistStatus = notConsistLogin,
            confirmPasswordStatus = consistPassword,
        )
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    override fun showContentState() {
        interruptedLoader?.let { it.show(childFragmentManager) }
    }

    override fun showChangeLoginDialog(
        title: String,
        positiveAction: String,
        negativeAction: String
    ) {
        // Texts come from the presenter; the negative button has no listener, so it only dismisses
        // the dialog and the user stays on the screen.
        MaterialAlertDialogBuilder(requireContext())
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    ru.diftechsvc.R.drawable.background_card
                )
            )
            .setTitle(title)
            .setNegativeButton(negativeAction, null)
            .setPositiveButton(positiveAction) { _, _ -> presenter.onCancelClicked() }
            .show()
    }
}
