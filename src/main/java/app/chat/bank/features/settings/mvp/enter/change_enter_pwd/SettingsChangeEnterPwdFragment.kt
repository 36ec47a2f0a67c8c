/*
 * Hosts the change-login-password screen: it forwards text, focus and button events to
 * SettingsChangeEnterPwdPresenter and carries out its view commands on two password fields, their
 * rule indicators, the confirm button and a progress overlay. Results from other screens reach it
 * through fragment result listeners set up in onCreate, keyed by fixed request strings, and are
 * turned into presenter calls. The view holds no password state of its own, so validity and
 * matching are whatever the presenter reports.
 */
package app.chat.bank.features.settings.mvp.enter.change_enter_pwd

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.settings.di.SettingsComponent
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import app.chat.bank.ui.views.RegistrationValidationResultView
import com.google.android.material.textfield.TextInputEditText
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class SettingsChangeEnterPwdFragment : BaseFragment(R.layout.fragment_settings_change_enter_pwd), SettingsChangeEnterPwdView {

    private val presenter: SettingsChangeEnterPwdPresenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).changeEnterPwdPresenter()
    }

    /**
     * Holds only the dialog from the most recent showLoading call.
     */
    private var confirmDialog: ActionConfirmDialog? = null

    // region SettingsChangeEnterPwdView
    override fun resetErrorState() {
        // The String? cast selects the CharSequence overload, so passing null empties the field.
        requireView().findViewById<TextInputEditText>(R.id.editTextPassword).setText(null as String?)
        requireView().findViewById<TextInputEditText>(R.id.editTextPasswordConfirm).setText(null as String?)
    }

    override fun setClearPasswordVisible(isVisible: Boolean) {
        // This call toggles the indicator under the confirm field, while setClearConfirmVisible
        // toggles the one under the password field.
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultPasswordConfirm).visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setClearConfirmVisible(isVisible: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultPassword).visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.btnChange).isEnabled = isEnabled
    }

    /**
     * Shows or hides the full-screen progress layout, separately from the dialog used by
     * showLoading.
     */
    override fun setVisible(isVisible: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        // Each call creates and shows a new dialog and overwrites the reference, so after two
        // calls hideLoading dismisses only the second one.
        confirmDialog = ActionConfirmDialog.newInstance().also { dialog ->
            dialog.show(childFragmentManager)
        }
    }

    override fun hideLoading() {
        confirmDialog?.dismiss()
    }

    override fun setConfirmMatchState(matched: Boolean) {
        // Only the fifth status is set; the first four stay neutral.
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultPasswordConfirm)
                .setValidationStatuses(confirmPasswordStatus =
                        if (matched) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID)
    }

    override fun setPasswordRules(length: Boolean, specials: Boolean, digits: Boolean) {
        // The three flags map in order to the first three statuses of the password indicator:
        // length, specials, digits.
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultPassword)
                .setValidationStatuses(
                        if (length) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID,
                        if (specials) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID,
                        if (digits) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID)
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate with the fragment as lifecycle owner, so the listeners survive view
        // recreation and are in place before a result comes back.
        setFragmentResultListener("SettingsSuccessFragment.REQUEST_KEY_CLICK") { _, result ->
            if (result.containsKey("ARG_CANCEL_CLICKED")) presenter.onDismissClicked()
        }
        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, result ->
            if (result.containsKey("ARG_CLOSE_CLICKED")) presenter.onCancelClicked()
        }
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, result ->
            when {
                // The first matching key wins, so a bundle with both success and error keys is
                // handled as success.
                result.containsKey("ARG_SUCCESS_RESULT") -> presenter.showSuccessMessage()
                // getString returns null if the text key is missing, so the presenter may get a
                // null message.
                result.containsKey("ARG_ERROR_RESULT") -> presenter.showErrorMessage(result.getString("ARG_ERROR_TEXT"))
                // A repeat result replays the change action just as a press of the change button
                // would.
                result.containsKey("ARG_REPEAT_RESULT") -> presenter.onChangeClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.back_button_blue)
        // Each text change goes to the presenter, which answers through setPasswordRules,
        // setConfirmEnabled and the other view commands.
        requireView().findViewById<TextInputEditText>(R.id.editTextPassword).addOnTextChangedListener { text ->
            presenter.onPasswordChanged(text)
        }
        // Focus changes on each field tell the presenter which clear indicator to show or hide.
        requireView().findViewById<TextInputEditText>(R.id.editTextPassword).setOnFocusChangeListener { _, hasFocus ->
            presenter.updatePasswordClearState(hasFocus)
        }
        requireView().findViewById<TextInputEditText>(R.id.editTextPasswordConfirm).addOnTextChangedListener { text ->
            presenter.onPasswordConfirmChanged(text)
        }
        requireView().findViewById<TextInputEditText>(R.id.editTextPasswordConfirm).setOnFocusChangeListener { _, hasFocus ->
            presenter.updateConfirmClearState(hasFocus)
        }
        requireView().findViewById<Button>(R.id.btnChange).setOnClickListener { presenter.onChangeClicked() }
        // Registered against viewLifecycleOwner, so back presses reach the presenter only while
        // this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
