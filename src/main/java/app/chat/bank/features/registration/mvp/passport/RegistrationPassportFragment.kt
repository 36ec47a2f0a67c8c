/*
 * Collects passport series and number through a masked field and forwards each edit and the Next
 * tap to the presenter. The presenter then drives the screen through the RegistrationPassportView
 * callbacks. When the LOADERS toggle is on, an InterruptedLoader sheet is created and its cancel
 * result, delivered through the child fragment manager, is turned into presenter.onCancelClicked
 * and an optional back request. With the toggle off, every loader-related callback does nothing.
 */
package app.chat.bank.features.registration.mvp.passport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.data.registration.di.RegistrationPresenters
import app.chat.bank.databinding.FragmentRegistrationPassportBinding
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.tools.extensions.hideKeyboardInternal
import app.chat.bank.tools.extensions.showProgress
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class RegistrationPassportFragment : BaseFragment(R.layout.fragment_registration_passport),
        RegistrationPassportView {

    private val presenter by moxyPresenter {
        DependencyLocator.getComponent<RegistrationPresenters>(this).getPassportPresenter()
    }
    private val binding by viewBinding<FragmentRegistrationPassportBinding>(CreateMethod.BIND)

    /**
     * Stays null unless LOADERS was enabled when the view was created. Every use goes through a
     * safe call.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mask takes 4 digits, a space, then 6 digits, e.g. typing 1234567890 shows "1234
        // 567890" and extracts "1234567890".
        MaskedTextChangedListener.installOn(
                binding.editTextPassport,
                "[0000] [000000]",
                object : MaskedTextChangedListener.ValueListener {
                    // The complete flag is ignored, so partial values such as "12" reach the
                    // presenter as well.
                    override fun onTextChanged(complete: Boolean, extractedValue: String, formattedValue: String) {
                        presenter.onPassportNumberChanged(extractedValue)
                    }
                }
        )
        with(binding) {
            buttonNext.setOnClickListener { presenter.onNextClicked() }
            // The progress text is set up front so it is already in place whenever setEnabled
            // shows the progress layout.
            progressLayout.progressText.setText(R.string.registration_progress_get_registration_session_key)
        }
        if (FeatureToggles.isFeatureEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()
            // The result is read from the child manager and tied to this fragment's lifecycle. The
            // loader therefore has to be shown in childFragmentManager, as showContentState does,
            // and must post under exactly these literal keys.
            childFragmentManager.setFragmentResultListener(
                "InterruptedLoader.REQUEST_KEY_CLICK", this, { _, bundle ->
                if(bundle.containsKey("INTERRUPTED_CLICKED")) {
                    // The loader may also ask the whole registration flow to go back
                    if(bundle.containsKey("InterruptedLoader.INTERRUPTED_NAVIGATE_BACK")) {
                        // The back request is sent before the presenter hears about the cancel.
                        requireActivity().supportFragmentManager.setFragmentResult("RegistrationFlowFragment.NAVIGATE_BACK", bundleOf())
                    }
                    // Cancel reaches the presenter whether or not a back navigation was requested.
                    presenter.onCancelClicked()
                }
            }
            )

        }
    }

    /**
     * false shows the content and hides progress; true hides the content and shows the progress
     * layout.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.contentGroup.visibility = if (!enabled) View.VISIBLE else View.GONE
        binding.progressLayout.root.visibility = if (!enabled) View.GONE else View.VISIBLE
    }

    override fun setVisible(inProgress: Boolean) {
        // For example, true gives the progress label with the button's progress indicator, and
        // false restores the Next label.
        binding.buttonNext.showProgress(getString(if (inProgress) R.string.registration_button_progress_text else R.string.registration_passport_button_next), inProgress)
    }

    override fun enableNextButton(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
    }

    /**
     * The loader sheet is dismissed here; without the toggle nothing happens.
     */
    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    /**
     * The loader is shown in the child manager so the result listener above receives its clicks.
     */
    override fun showContentState() {
        interruptedLoader?.let {
            it.show(childFragmentManager)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // Passes the flag to the loader as is; this is a no-op when the loader was never created.
        interruptedLoader?.setInterruptedClicked(visible)
    }

    override fun onConfirmed() {
        // Confirmation only hides the keyboard here; any navigation is left to the presenter.
        hideKeyboardInternal()
    }
}
