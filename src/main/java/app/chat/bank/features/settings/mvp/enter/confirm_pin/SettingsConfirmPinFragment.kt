/*
 * Screen for typing the PIN again to finish turning on fingerprint login. Key presses on the PIN
 * keyboard and the system back button go to the presenter. The presenter's commands then drive the
 * dot indicator, the delete key, toasts and the progress overlay.
 */
package app.chat.bank.features.settings.mvp.enter.confirm_pin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.settings.di.SettingsComponent
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.fragment_settings_confirm_pin.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

internal class SettingsConfirmPinFragment :
    BaseFragment(R.layout.fragment_settings_confirm_pin),
    SettingsConfirmPinView {

    /**
     * Moxy stores the presenter, so this factory runs only when none exists for this fragment yet,
     * and the digits typed so far live in that presenter.
     */
    private val presenter by moxyPresenter {
        DependencyLocator
            .getComponent(SettingsComponent::class.java, this)
            .confirmPinPresenter()
    }

    /**
     * The code adds one dot here, so the number of dots shown follows the length of the
     * presenter's pin.
     */
    override fun clearDots() {
        pin_dots.addDot()
    }

    override fun setShowDeleteAction(enabled: Boolean) {
        pin_keyboard.isShowDeleteAction = enabled
    }

    override fun removeDot() {
        pin_dots.deleteDot()
    }

    override fun showMessage(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The presenter hides the overlay on first attach and passes this method to handleProgress
     * while the PIN request runs.
     */
    override fun setVisible(show: Boolean) {
        progress_layout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupWithNavController(findNavController())
        toolbar.setNavigationIcon(R.drawable.back_button_blue)

        pin_keyboard.numberListener = { number ->
            presenter.addDigit(number)
        }

        pin_keyboard.deleteListener = {
            presenter.deleteDigit()
        }

        // The callback is bound to the view's lifecycle, and it replaces the default back action
        // with the presenter's move to the profile screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }
    }
}
