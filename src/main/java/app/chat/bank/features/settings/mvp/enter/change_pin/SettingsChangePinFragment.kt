/*
 * Renders the PIN change screen. Keypad taps and back presses go to a Moxy presenter, which drives
 * the screen back through the SettingsChangePinView methods implemented here. Two dot rows show
 * the entered PIN and its repetition, and a progress layout covers the screen while requests run.
 */
package app.chat.bank.features.settings.mvp.enter.change_pin

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.settings.di.SettingsComponent

import core.common.di.DependencyLocator

import kotlinx.android.synthetic.main.fragment_settings_change_pin.*

import moxy.ktx.moxyPresenter

import ru.diftechsvc.R

class SettingsChangePinFragment : BaseFragment(R.layout.fragment_settings_change_pin), SettingsChangePinView {

    /**
     * Moxy keeps this presenter across configuration changes, and it is built from the
     * SettingsComponent that DependencyLocator finds for this fragment.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).changePinPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar up navigation follows the nav graph, while the system back press below is handed
        // to the presenter, which routes to the profile.
        toolbar.setupWithNavController(findNavController())
        toolbar.setNavigationIcon(R.drawable.back_button_blue)
        pinKeyboardView.numberListener = { number ->
            presenter.onNumberClicked(number)
        }
        pinKeyboardView.deleteListener = {
            presenter.onDeleteClicked()
        }
        // Bound to viewLifecycleOwner so the callback is removed with the view; because it
        // consumes the back press, the default pop does not happen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackClicked()
        }
    }

    override fun setVisible(show: Boolean) {
        progress_layout.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun setSubtitle(subtitle: String) {
        tvSubtitle.text = subtitle
    }

    override fun setShowDeleteAction(show: Boolean) {
        pinKeyboardView.isShowDeleteAction = show
    }

    override fun addPinDot() {
        // fills the next dot
        pinDotView.addDot()
    }

    override fun clearPinDots() {
        // clears the last filled dot
        pinDotView.deleteDot()
    }

    override fun showRepeatPinSubtitle(show: Boolean) {
        tvSubtitleRepeat.visibility =
            if (show) View.VISIBLE else View.GONE
        pinDotViewRepeat.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun addRepeatPinDot() {
        pinDotViewRepeat.addDot()
    }

    override fun clearRepeatPinDots() {
        pinDotViewRepeat.deleteDot()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the main PIN row gets the tvError text; the repeat row shows errors through its dots
     * alone.
     */
    override fun showPinError(error: Boolean) {
        pinDotView.setError(error)
        tvError.visibility = if (error) View.VISIBLE else View.GONE
    }

    override fun showRepeatPinError(error: Boolean) {
        pinDotViewRepeat.setError(error)
    }

    override fun setDotSelectedColor(color: Int) {
        pinDotView.setDotSelectedColor(color)
    }
}
