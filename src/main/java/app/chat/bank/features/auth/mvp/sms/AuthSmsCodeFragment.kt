/*
 * Shows the SMS code entry screen: when the code field reports a finished code, the fragment
 * passes it to the presenter. Depending on a feature flag, the presenter then shows either the
 * inline progress layout or a loader dialog, and hides it again on success or failure. Closing
 * from the toolbar or dismissing the error dialog ends the auth flow through the presenter.
 */
package app.chat.bank.features.auth.mvp.sms

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.interrupted.view.dialog.InterruptedLoaderDialog
import app.chat.bank.tools.extensions.openKeyboardImplicit
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.views.SmsEditText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class AuthSmsCodeFragment : BaseFragment(R.layout.fragment_auth_sms), AuthSmsCodeView {

    /**
     * Kept so a later showErrorState call dismisses this same dialog; it is null until
     * showContentState runs, so an earlier dismiss does nothing.
     */
    private var progressDialog: InterruptedLoaderDialog? = null

    private val presenter by moxyPresenter {
        DependencyLocator.getComponent<AuthComponent>(this).smsCodePresenter()
    }

    override fun showProgress(progress: Boolean) {
        view!!.findViewById<View>(R.id.progress_layout).isVisible = progress
    }

    override fun showContentState() {
        // A new dialog is made on each call and replaces the reference. The presenter calls this
        // when a code is submitted with the loaders flag on.
        progressDialog = InterruptedLoaderDialog()
        progressDialog?.show(childFragmentManager)
    }

    override fun showErrorState() {
        progressDialog?.dismiss()
    }

    override fun showErrorDialog(title: String, message: String, positiveAction: String) {
        // Every way of closing reaches the presenter, which logs out of the auth flow; this
        // includes the positive button, which has no listener of its own.
        MaterialAlertDialogBuilder(requireContext())
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
                .setTitle(title)
                .setMessage(message)
                .setOnDismissListener { presenter.onDialogDismissed() }
                .setPositiveButton(positiveAction, null)
                .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close_blue)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.onCloseClick()
        }

        // The presenter receives the code as the field reports it; no length check is done here.
        requireView().findViewById<SmsEditText>(R.id.edit_sms).completeListener = { smsCode ->
            presenter.confirmSmsCode(smsCode)
        }
        // Focus is requested first so the keyboard opens for the code field.
        requireView().findViewById<SmsEditText>(R.id.edit_sms).requestFocus()
        requireContext().openKeyboardImplicit(requireView().findViewById<SmsEditText>(R.id.edit_sms))
    }
}
