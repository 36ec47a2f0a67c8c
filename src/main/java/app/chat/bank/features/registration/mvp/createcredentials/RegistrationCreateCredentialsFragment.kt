/*
 * A registration step where the user sets a login and password, built on Moxy. The fragment
 * forwards switch toggles, text edits, focus changes and the submit click to a presenter. The
 * presenter calls back through the view interface to enable the continue button, fill the login
 * field, show per-field validation statuses and show a completion dialog. The loader dialog exists
 * only when the LOADERS feature toggle is on, so its calls do nothing otherwise.
 */
package app.chat.bank.features.registration.mvp.createcredentials

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.interrupted.view.dialog.InterruptedLoaderDialog
import app.chat.bank.data.registration.di.RegistrationPresenters
import app.chat.bank.databinding.FragmentRegistrationCreateCredentialsBinding
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.views.RegistrationValidationResultView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class RegistrationCreateCredentialsFragment :
    BaseFragment(R.layout.fragment_registration_create_credentials),
    RegistrationCreateCredentialsView {

    /**
     * The Moxy delegate builds the presenter once, through the registration DI component looked up
     * for this fragment, and keeps it while the fragment is recreated.
     */
    private val presenter: RegistrationCreateCredentialsPresenter by moxyPresenter {
        DependencyLocator.getComponent(RegistrationPresenters::class.java, this).getCreateCredentialsPresenter()
    }

    /**
     * CreateMethod.BIND binds to the view BaseFragment already inflated from the layout, so the
     * binding is only usable while that view exists.
     */
    private val binding: FragmentRegistrationCreateCredentialsBinding by viewBinding(
        FragmentRegistrationCreateCredentialsBinding::class.java,
        CreateMethod.BIND
    )

    /**
     * Stays null unless the feature toggle was on at view creation; every use goes through ?. so a
     * null loader is skipped.
     */
    private var loaderDialog: InterruptedLoaderDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toggle is read once per view creation, so changing it later has no effect until the
        // view is rebuilt.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            loaderDialog = InterruptedLoaderDialog()
        }

        binding.phoneAsLoginSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.switchLoginType(isChecked) }
        binding.buttonNext.setOnClickListener(SubmitClickListener(binding, this))

        // Each listener fires on every edit and hands the field's current text to the presenter,
        // so validation updates while the user types.
        binding.editTextLogin.addOnTextChangedListener { presenter.validatePassword(it) }
        binding.editTextPassword.addOnTextChangedListener { presenter.validatePhone(it) }
        binding.editTextPasswordConfirm.addOnTextChangedListener { presenter.validateConfirmPassword(it) }

        // Focus listeners report both gaining and losing focus, together with the current text.
        // The cast holds because each listener is attached to a TextInputEditText.
        binding.editTextLogin.setOnFocusChangeListener { v, hasFocus ->
            val value = (v as TextInputEditText).text.toString()
            presenter.validateLogin(hasFocus, value)
        }
        binding.editTextPassword.setOnFocusChangeListener { v, hasFocus ->
            val value = (v as TextInputEditText).text.toString()
            presenter.updateFieldHint(hasFocus, value)
        }
        binding.editTextPasswordConfirm.setOnFocusChangeListener { v, hasFocus ->
            val value = (v as TextInputEditText).text.toString()
            presenter.updateHintState(hasFocus, value)
        }
    }

    override fun setContinueEnabled(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
    }

    /**
     * With phoneAsLogin true, the login input is disabled and filled with the phone. With it
     * false, the input is re-enabled and emptied, so any login typed earlier is discarded each
     * time the switch changes.
     */
    override fun showLoginHint(phone: String?, phoneAsLogin: Boolean) {
        binding.inputLayoutLogin.isEnabled = !phoneAsLogin
        binding.editTextLogin.setText(if (phoneAsLogin) phone else "")
    }

    override fun setFieldHintVisible(visible: Boolean) {
        binding.validationResultPassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setHintVisible(visible: Boolean) {
        binding.validationResultPasswordConfirm.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLoginFieldEnabled(visible: Boolean) {
        binding.validationResultLogin.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Back and outside touches cannot dismiss the dialog, so its positive button is the only way
     * out, and that button calls presenter.goBack.
     */
    override fun onRegistrationFinished() {
        val dialog = AlertDialog.Builder(requireContext())
            .apply {
                setMessage(R.string.registration_create_credentials_success)
                setPositiveButton(R.string.registration_create_credentials_success_next) { _, _ ->
                    presenter.goBack()
                }
                setCancelable(false)
            }.create().apply { setCanceledOnTouchOutside(false) }

        dialog.show()
    }

    override fun showPhoneValidation(
        minLength: RegistrationValidationResultView.Status,
        englishChars: RegistrationValidationResultView.Status,
        digitChars: RegistrationValidationResultView.Status,
        notConsistLogin: RegistrationValidationResultView.Status
    ) {
        binding.validationResultPassword.setValidationStatuses(minLength, englishChars, digitChars, notConsistLogin)
    }

    override fun showPasswordValidation(
        minLength: RegistrationValidationResultView.Status,
        englishChars: RegistrationValidationResultView.Status,
        digitChars: RegistrationValidationResultView.Status,
        notConsistPassword: RegistrationValidationResultView.Status
    ) {
        binding.validationResultLogin.setValidationStatuses(
            minLength,
            englishChars,
            digitChars,
            notConsistPassword
        )
    }

    /**
     * The confirmation check carries a fifth status, so it uses the five-argument form of
     * setValidationStatuses.
     */
    override fun showConfirmPasswordValidation(
        minLength: RegistrationValidationResultView.Status,
        englishChars: RegistrationValidationResultView.Status,
        digitChars: RegistrationValidationResultView.Status,
        notConsistLogin: RegistrationValidationResultView.Status,
        consistPassword: RegistrationValidationResultView.Status
    ) {
        binding.validationResultPasswordConfirm.setValidationStatuses(
            minLength,
            englishChars,
            digitChars,
            notConsistLogin,
            consistPassword
        )
    }

    override fun showContentState() {
        loaderDialog?.show(childFragmentManager)
    }

    override fun showErrorState() {
        loaderDialog?.dismiss()
    }

    /**
     * Reads all three inputs from the binding at click time rather than caching them, so the
     * presenter always gets the text as it is when Next is pressed.
     */
    private class SubmitClickListener(
        private val binding: FragmentRegistrationCreateCredentialsBinding,
        private val fragment: RegistrationCreateCredentialsFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clears any error shown on the confirmation layout before the new attempt, so a stale
            // message does not stay up while the presenter re-checks.
            binding.inputLayoutPasswordConfirm.isErrorEnabled = false

            // with(fragment) reaches the fragment's private presenter, which a nested class of the
            // same class may access.
            with(fragment) {
                presenter.submitRegistration(binding.editTextLogin.text.toString(), binding.editTextPassword.text.toString(), binding.editTextPasswordConfirm.text.toString())
            }
        }
    }

    companion object
}
