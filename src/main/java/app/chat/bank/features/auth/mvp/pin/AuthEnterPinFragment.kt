/*
 * Renders the PIN entry screen and passes each keyboard, exit and fingerprint event to
 * AuthEnterPinPresenter, which decides what the screen shows. The presenter drives the screen
 * through PinView: one dot per digit, a progress layout or loader dialog, toasts, the exit
 * confirmation and the biometric prompt. The prompt is built in showPinHint and kept in
 * biometricPrompt, so showPinHint must run before showDialog; the presenter calls them in that
 * order on first attach.
 */
package app.chat.bank.features.auth.mvp.pin

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentAuthEnterPinBinding
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.interrupted.view.dialog.InterruptedLoaderDialog
import app.chat.bank.tools.extensions.show
import app.chat.bank.tools.utils.FingerprintUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class AuthEnterPinFragment :
        BaseFragment(R.layout.fragment_auth_enter_pin),
        PinView {

    /**
     * Holds the loader last shown by showContentState so that showErrorState can dismiss it; it is
     * null until the first show.
     */
    private var loadingDialog: InterruptedLoaderDialog? = null

    /**
     * Moxy holds the presenter, which comes from the AuthComponent that DependencyLocator resolves
     * for this fragment.
     */
    private val presenter: AuthEnterPinPresenter by moxyPresenter {
        DependencyLocator.getComponent(AuthComponent::class.java, this)
                .enterPinPresenter()
    }

    private val binding: FragmentAuthEnterPinBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            exitButton.setOnClickListener {
                presenter.showExitDialog()
            }

            pinKeyboard.numberListener = {
                presenter.addDigit(it)
            }

            pinKeyboard.deleteListener = {
                presenter.deleteDigit()
            }

            pinKeyboard.helpListener = {
                presenter.onHelpClicked()
            }

            pinKeyboard.fingerprintListener = {
                presenter.showFingerprintPrompt()
            }
        }
    }

    /**
     * Shows or hides the included progress layout; the presenter uses it when the LOADERS toggle
     * is off.
     */
    override fun setVisible(isVisible: Boolean) {
        binding.includeProgressLayout.root.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setDeleteActionVisible(visible: Boolean) {
        binding.pinKeyboard.isShowDeleteAction = visible
    }

    override fun showContentState() {
        // Each call creates a new dialog and overwrites the reference, so only the latest dialog
        // can be dismissed.
        loadingDialog = InterruptedLoaderDialog()
        loadingDialog?.show(childFragmentManager)
    }

    override fun showErrorState() {
        loadingDialog?.dismiss()
    }

    override fun setFingerprintVisible(visible: Boolean) {
        binding.pinKeyboard.isFingerprintVisible = visible
    }

    /**
     * Shows the exit confirmation with the given texts; the positive button ends the flow through
     * presenter.closeFlow, and the negative button only closes the dialog.
     */
    override fun showPinDigits(title: String, message: String, positiveButton: String, negativeButton: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton) { _, _ ->
                    presenter.closeFlow()
                }
                .setNegativeButton(negativeButton, EmptyClickListener.instance)
                .show()
    }

    /**
     * Only builds the biometric prompt and its callback on the main executor; nothing appears
     * until showDialog calls authenticate.
     */
    override fun showPinHint() {
        biometricPrompt =
                BiometricPrompt(
                        this,
                        ContextCompat.getMainExecutor(requireContext()),
                        object : BiometricPrompt.AuthenticationCallback() {

                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                super.onAuthenticationSucceeded(result)
                                // A missing crypto object or cipher reaches the presenter as null,
                                // which it treats as a failure and logs out.
                                presenter.onBiometricAuthSucceeded(result.cryptoObject?.cipher)
                            }

                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                super.onAuthenticationError(errorCode, errString)
                                presenter.onBiometricError(errorCode, errString)
                            }
                        }
                )
    }

    /**
     * Adds one dot; the presenter calls it once for each accepted digit.
     */
    override fun showPinError() {
        binding.pinDotView.addDot()
    }

    override fun hideHelp() {
        binding.pinDotView.deleteDot()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the biometric prompt only when the device reports BIOMETRIC_SUCCESS and
     * FingerprintUtils returns a crypto object; in every other case the call does nothing.
     */
    override fun showDialog(title: String, negativeButton: String) {
        BiometricManager.from(requireContext()).apply {
            if (canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                val promptInfo =
                        BiometricPrompt.PromptInfo
                                .Builder()
                                .setTitle(title)
                                .setNegativeButtonText(negativeButton)
                                .build()

                val cipher = FingerprintUtils.getCryptoObject()
                if (cipher != null) {
                    biometricPrompt.authenticate(promptInfo, cipher)
                }
            }
        }
    }

    lateinit var biometricPrompt: BiometricPrompt

    /**
     * Button listener that does nothing, so tapping the negative exit button only dismisses the
     * dialog.
     */
    class EmptyClickListener : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface?, i: Int) {
        }

        companion object {
            val instance = EmptyClickListener()
        }
    }
}
