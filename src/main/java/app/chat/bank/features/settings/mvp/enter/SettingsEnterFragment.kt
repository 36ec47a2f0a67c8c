/*
 * Hosts the login-settings screen: it binds the fingerprint switch, the change-PIN, change-login
 * and change-password rows and the back button to SettingsEnterPresenter, and renders the
 * presenter's commands as switch state and toasts. The presenter reloads the fingerprint state on
 * each resume. Because setting the switch from code also fires its change listener, the
 * presenter's early return on an unchanged value keeps those echoes from acting twice.
 */
package app.chat.bank.features.settings.mvp.enter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.settings.di.SettingsComponent
import com.google.android.material.switchmaterial.SwitchMaterial
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class SettingsEnterFragment : BaseFragment(R.layout.fragment_settings_enter), SettingsEnterView {

    /**
     * Moxy creates and keeps the presenter through the SettingsComponent found by
     * DependencyLocator, so it outlives view recreation.
     */
    private val presenter: SettingsEnterPresenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).enterPresenter()
    }

    // region SettingsEnterView
    override fun setFingerprintChecked(isChecked: Boolean) {
        val fingerprintCheckbox = requireView().findViewById<SwitchMaterial>(R.id.switchFingerprint)
        fingerprintCheckbox.isChecked = isChecked
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Re-reads the fingerprint state each time the screen returns to the foreground, so a
        // change made on another screen shows up here.
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.back_button_blue)
        // Fires on user taps and also when setFingerprintChecked sets the switch from code; the
        // presenter ignores the call when the value equals its stored state.
        requireView().findViewById<SwitchMaterial>(R.id.switchFingerprint).setOnCheckedChangeListener { _, isChecked ->
            presenter.onFingerprintToggled(isChecked)
        }
        requireView().findViewById<TextView>(R.id.tvChangePin).setOnClickListener { presenter.onChangePinClicked() }
        requireView().findViewById<TextView>(R.id.tvChangeLogin).setOnClickListener { presenter.onChangeLoginClicked() }
        requireView().findViewById<TextView>(R.id.tvChangeEnterPwd).setOnClickListener { presenter.onChangeEnterPwdClicked() }
        // Tied to viewLifecycleOwner, the callback is removed with the view, and while active it
        // replaces default back handling with the presenter's routing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
