/*
 * Serves as the passive view of a login-change screen. It passes field text, focus changes,
 * toolbar taps, the submit button and back presses to a presenter. The presenter answers through
 * the ChangeLoginView methods, which toggle validation hints, a progress overlay, the submit
 * button and a confirmation dialog. Results from other dialogs come in as fragment results under
 * fixed string request keys. All view lookups use requireView(), so the view methods may only be
 * called while the fragment's view exists.
 */
package app.chat.bank.features.settings.mvp.enter.change_login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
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
import com.google.android.material.textfield.TextInputEditText
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SettingsChangeLoginFragment : BaseFragment(R.layout.fragment_settings_change_login),
        ChangeLoginView {

    /**
     * Holds the dialog from the latest showConfirmDialog call so that hideConfirmDialog can
     * dismiss it. It stays null until the first show, and until then a hide call does nothing.
     */
    private var confirmDialog: ActionConfirmDialog? = null

    /**
     * The presenter is built on first use through moxyPresenter, taking changeLoginPresenter from
     * the SettingsComponent that DependencyLocator returns for this fragment.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).changeLoginPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners are registered in onCreate, so they are in place before any view exists.
        // Each one checks only whether a key is present and ignores the key's value.
        setFragmentResultListener("SettingsSuccessFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CANCEL_CLICKED")) {
                presenter.onCancelClicked()
            }
        }

        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onBackClicked()
            }
        }

        // The keys are checked in order: success, then error, then repeat. A bundle holding
        // several of them triggers only the first match. Repeat runs the same path as tapping the
        // change button. If ARG_ERROR_TEXT is missing, the presenter receives null as the error
        // text.
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, bundle ->
            if (bundle.containsKey("ARG_SUCCESS_RESULT")) {
                presenter.showSuccessMessage()
            } else if (bundle.containsKey("ARG_ERROR_RESULT")) {
                presenter.showErrorMessage(bundle.getString("ARG_ERROR_TEXT"))
            } else if (bundle.containsKey("ARG_REPEAT_RESULT")) {
                presenter.onChangeClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Up navigation goes through the NavController. When the controller cannot navigate up,
        // the fallback calls onCloseClicked and returns true to mark the event handled.
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            //Навигация
            setupWithNavController(this@SettingsChangeLoginFragment.findNavController(), AppBarConfiguration.Builder()
                    .setFallbackOnNavigateUpListener {
                        presenter.onCloseClicked()
                        true
                    }.build())
            // This call must come after setupWithNavController, because that setup can set its own
            // navigation icon and this line replaces it.
            setNavigationIcon(R.drawable.back_button_blue)

            //Кнока информации
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Only the info item is consumed. Other items return false and are left
                    // unhandled.
                    R.id.item_info -> {
                        presenter.onInfoClicked()
                        true
                    }
                    else -> false
                }
            }
        }

        //Текущий логин
        requireView().findViewById<TextInputEditText>(R.id.editTextLoginOld).apply {
            // Each field reports its text on every change and reports its focus separately. The
            // presenter uses the focus to update the matching validation hint.
            addOnTextChangedListener { text -> presenter.onLoginOldChanged(text) }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> presenter.updateOldLoginButton(hasFocus) }
        }

        //Новый логин
        requireView().findViewById<TextInputEditText>(R.id.editTextLoginNew).apply {
            addOnTextChangedListener { text -> presenter.onLoginNewChanged(text) }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> presenter.updateNewLoginButton(hasFocus) }
        }

        //Подтверждение нового логина
        requireView().findViewById<TextInputEditText>(R.id.editTextLoginConfirm).apply {
            addOnTextChangedListener { text -> presenter.onLoginConfirmChanged(text) }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> presenter.updateConfirmButton(hasFocus) }
        }

        //Кнопка смены логина
        requireView().findViewById<Button>(R.id.btnChange).setOnClickListener {
            presenter.onChangeClicked()
        }

        //Навигация назад
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onCloseClicked()
        }
    }

    /**
     * Despite the name, this only shows or hides the validation view for the new login. GONE also
     * removes the view from the layout.
     */
    override fun setLoginNewEnabled(enabled: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultLoginNew).visibility =
                if (enabled) View.VISIBLE else View.GONE
    }

    override fun setLoginOldEnabled(enabled: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultLoginOld).visibility =
                if (enabled) View.VISIBLE else View.GONE
    }

    override fun setLoginConfirmEnabled(enabled: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultLoginConfirm).visibility =
                if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Controls only the progress overlay.
     */
    override fun setVisible(show: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).visibility =
                if (show) View.VISIBLE else View.GONE
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.btnChange).apply {
            isEnabled = enabled
        }
    }

    /**
     * true maps to VALID. Only the required status is passed, and the other statuses are not given
     * here.
     */
    override fun setLoginOldHintVisible(mismatch: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultLoginOld).
            setValidationStatuses(
                requiredStatus = if (mismatch) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID
            )
    }

    /**
     * true maps to VALID, and only the confirm-login status is passed.
     */
    override fun setLoginConfirmMismatch(mismatch: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultLoginConfirm).
            setValidationStatuses(
                confirmLoginStatus = if (mismatch) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID
            )
    }

    override fun resetActions() {
        // Clears all three login fields by setting their text to null.
        requireView().findViewById<EditText>(R.id.editTextLoginOld).setText(null)
        requireView().findViewById<EditText>(R.id.editTextLoginNew).setText(null)
        requireView().findViewById<EditText>(R.id.editTextLoginConfirm).setText(null)
    }

    override fun showConfirmDialog() {
        // The dialog is shown through childFragmentManager and its reference is kept so it can be
        // dismissed later.
        val dialog = ActionConfirmDialog.newInstance()
        dialog.show(childFragmentManager)
        confirmDialog = dialog
    }

    override fun hideConfirmDialog() {
        confirmDialog?.dismiss()
    }

    /**
     * Each flag maps to one status, with true shown as VALID: min goes to digitsStatus, To goes
     * to countStatus, and Fr goes to englishStatus.
     */
    override fun showNewLoginRules(showRequirementToSymb: Boolean, showRequirementFrSymb: Boolean, showRequirementMinSymb: Boolean) {
        // For example, showNewLoginRules(true, false, true) gives countStatus VALID, englishStatus
        // INVALID and digitsStatus VALID.
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultLoginNew).
            setValidationStatuses(
                digitsStatus =  if (showRequirementMinSymb) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID,
                countStatus = if (showRequirementToSymb) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID,
                englishStatus = if (showRequirementFrSymb) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID,
            )
    }
}
