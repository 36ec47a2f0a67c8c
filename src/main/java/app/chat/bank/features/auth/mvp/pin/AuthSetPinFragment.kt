/*
 * Shows the PIN setup screen and maps each SetFingerprintView command from the presenter onto a
 * widget. Keypad digit and delete taps and the exit button go to the presenter. It answers by
 * adding or removing dots on the first row (v_pin) or the repeat row (pin_dot_view_repeat), by
 * showing or hiding the repeat row, and by toggling the keypad delete key and the progress layout.
 * It also shows messages as toasts.
 */
package app.chat.bank.features.auth.mvp.pin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.auth.di.AuthComponent
import kotlinx.android.synthetic.main.fragment_auth_set_pin.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class AuthSetPinFragment : BaseFragment(R.layout.fragment_auth_set_pin), SetFingerprintView {

    /**
     * Built through moxyPresenter, so Moxy keeps the same presenter while the fragment's view is
     * recreated.
     */
    private val presenter by moxyPresenter { DependencyLocator.getComponent(AuthComponent::class.java, this).setPinPresenter() }

    override fun setVisible(visible: Boolean) {
        progress_layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        btn_auth_exit.setOnClickListener { presenter.onLogoutRequested() }
        keyboard.numberListener = { presenter.onNumberEntered(it) }
        keyboard.deleteListener = { presenter.onDeleteClicked() }

    }

    override fun setFingerprintEnabled(enabled: Boolean) {
        tv_title_repeat.visibility = if (enabled) View.VISIBLE else View.GONE
        pin_dot_view_repeat.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setFingerprintVisible(visible: Boolean) {
        // The delete key is shown only while the presenter reports a non-empty first PIN.
        keyboard.isShowDeleteAction = visible
    }

    override fun close() {
        v_pin.addDot()
    }

    override fun showFingerprintPrompt() {
        pin_dot_view_repeat.deleteDot()
    }

    override fun hideFingerprintPrompt() {
        v_pin.deleteDot()
    }

    override fun showFingerprintError() {
        pin_dot_view_repeat.addDot()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
