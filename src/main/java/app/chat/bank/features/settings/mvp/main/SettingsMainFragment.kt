/*
 * Android settings screen that sends every tap and switch change to a presenter kept by Moxy, and
 * draws whatever that presenter sends back through the view interface. Two fragment-result
 * listeners are registered in onCreate, before any dialog can answer. One is for an exit dialog,
 * and it starts logout. The other is for the interrupt loader in the child fragment manager, and
 * it is registered only when the LOADERS toggle is on. With the toggle off the loader field stays
 * null, so the loader show and dismiss calls do nothing.
 */
package app.chat.bank.features.settings.mvp.main

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.settings.di.SettingsComponent
import app.chat.bank.tools.extensions.show
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import kotlinx.android.synthetic.main.fragment_settings_new.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SettingsMainFragment : BaseFragment(R.layout.fragment_settings_new), SettingsMainView {

    override fun showContentState() {
        // Shown through childFragmentManager so that its click result reaches the listener
        // registered on that same manager in onCreate; a null loader (toggle off) skips the call.
        interruptedLoader?.let { it.show(childFragmentManager) }
    }

    override fun setVersion(version: String) {
        tvVersion.text = version
    }

    override fun setPushSwitchEnabled(enabled: Boolean) {
        switchAllowPushes.isEnabled = enabled
    }

    override fun setLimitsVisible(visible: Boolean) {
        tvLimits.visibility = if (visible) View.VISIBLE else View.GONE
        dividerLimits.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPushesCheckedWithoutListener(checked: Boolean) {
        switchAllowPushes.apply {
            // Detaching first keeps the programmatic isChecked change from calling
            // onPushSwitchChanged, which would send another subscription request; the same
            // listener is then put back.
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> presenter.onPushSwitchChanged(isChecked) }
        }
    }

    override fun setTariffsVisible(visible: Boolean) {
        tvTariffs.visibility = if (visible) View.VISIBLE else View.GONE
        dividerTariffs.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun setVisible(visible: Boolean) {
        progress_layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    /**
     * The moxyPresenter delegate keeps the presenter across configuration changes, so the settings
     * component builds it on first access, not on every view creation.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).mainPresenter()
    }

    private var interruptedLoader: InterruptedLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the presence of a key is checked, never its value; a bundle holding neither key is
        // ignored.
        setFragmentResultListener("ExitDialogFragment.REQUEST_KEY_CLICK") { _: String, bundle: Bundle ->
            when {
                bundle.containsKey("ARG_EXIT_CLICKED") -> {
                   presenter.logout()
                }
                bundle.containsKey("ARG_CANCEL_CLICKED") -> {
                    // cancelling needs no action
                }
            }
        }

        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()
            childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK", this) { _: String, bundle: Bundle ->
                when {
                    bundle.containsKey("INTERRUPTED_CLICKED") -> {
                        presenter.onInterruptedConfirmed()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exitBtn.setOnClickListener { presenter.onExitClicked() }
        tvTariffs.setOnClickListener { presenter.onMyRatesClicked() }
        tvLimits.setOnClickListener { presenter.onLimitsClicked() }
        loginSetupTextView.setOnClickListener { presenter.onLoginSetupClicked() }
        changePaymentPwdTV.setOnClickListener { presenter.onChangePaymentPasswordClicked() }

        switchAllowPushes.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPushSwitchChanged(isChecked)
        }

        // The progress overlay starts hidden.
        setVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
