/*
 * Shows the SMS code entry screen of registration and passes a completed code to its presenter.
 * Moxy supplies the presenter from the registration presenters component. The presenter reports
 * progress back through one of two paths. With the LOADERS toggle on, a loader dialog is shown and
 * dismissed. Otherwise the code field is disabled while an inline progress bar is visible.
 */
package app.chat.bank.features.registration.mvp.smsconfirm

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.chat.bank.databinding.FragmentRegistrationSmsConfirmBinding
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.interrupted.view.dialog.InterruptedLoaderDialog
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.tools.extensions.hideKeyboardInternal
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import app.chat.bank.data.registration.di.RegistrationPresenters

class RegistrationSmsConfirmFragment :
    BaseFragment(R.layout.fragment_registration_sms_confirm),
    RegistrationSmsConfirmView {

    private val presenter: RegistrationSmsConfirmPresenter by moxyPresenter {
        DependencyLocator.getComponent(RegistrationPresenters::class.java, this).getSmsConfirmPresenter()
    }

    private var loaderDialog: InterruptedLoaderDialog? = null

    private val binding: FragmentRegistrationSmsConfirmBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            // The dialog is only created when the toggle is on; while it is null, showContentState
            // and showErrorState do nothing.
            loaderDialog = InterruptedLoaderDialog()
        }
        binding.editSms.setCompleteListener {
            presenter.submitSmsCode(it)
        }
    }

    override fun setVisible(isVisible: Boolean) {
        // Input is locked for as long as the inline progress bar is shown, so the code cannot be
        // edited meanwhile.
        binding.editSms.isEnabled = !isVisible
        binding.progressBar.isVisible = isVisible
    }

    override fun showContentState() {
        loaderDialog?.let { it.show(childFragmentManager) }
    }

    override fun showErrorState() {
        loaderDialog?.dismiss()
    }

    override fun onConfirmed() {
        // The presenter calls this before sending the code, so the keyboard closes as soon as the
        // code is complete.
        hideKeyboardInternal()
    }

    companion object
}
