/*
 * Password step of sign-in: the screen sends typed text and clicks to a Moxy presenter and shows
 * the states it pushes back through AuthPasswordView. With the LOADERS flag on, Next calls
 * onNextClicked and an InterruptedLoader child fragment shows progress; its interrupt click comes
 * back as a fragment result for the presenter. Otherwise onNextClickedDeprecated runs and
 * progress_layout is toggled instead.
 */
package app.chat.bank.features.auth.mvp.password

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.openKeyboardImplicit
import app.chat.bank.tools.extensions.show
import app.chat.bank.tools.utils.PermissionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import kotlinx.android.synthetic.main.fragment_auth_password.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class AuthPasswordFragment : BaseFragment(R.layout.fragment_auth_password), AuthPasswordView {

    /**
     * Moxy keeps this presenter across recreation of the fragment and replays view commands to the
     * new view by their strategies.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(AuthComponent::class.java, this).passwordPresenter()
    }

    /**
     * Stays null when the LOADERS flag is off, which makes showContentState and showErrorState do
     * nothing.
     */
    private var loader : InterruptedLoader ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionUtils.ensurePermission(requireContext(), Manifest.permission.RECEIVE_SMS)
    }

    override fun onResume() {
        // Runs on every resume, not only the first, and waits 100 ms on the field's queue before
        // asking for the keyboard.
        edit_password.postDelayed({
            requireContext().openKeyboardImplicit(
                edit_password
            )
        }, 100)

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            loader = InterruptedLoader()
        }

        toolbar.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())

        toolbar.setNavigationIcon(R.drawable.back_button_blue)

        progress_layout.setBackgroundColor(Color.TRANSPARENT)

        // Every edit reaches the presenter, which enables Next only for non-blank text.
        edit_password.addOnTextChangedListener(presenter::onPasswordChange)
        button_forgot_password.setOnClickListener { presenter.onForgotPasswordClick() }

        btn_next.setOnClickListener {
            // The flag is read again at click time; onNextClicked shows progress only through the
            // loader, which exists only if the flag was on in onViewCreated.
            if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
                presenter.onNextClicked(edit_password.text.toString())
            } else {
                presenter.onNextClickedDeprecated(edit_password.text.toString())
            }
        }

        // The loader child fragment reports an interrupt by setting a result under this key; only
        // a bundle holding INTERRUPTED_CLICKED cancels the request.
        childFragmentManager.setFragmentResultListener(
            "InterruptedLoader.REQUEST_KEY_CLICK",
            this
        ) { _, result ->
            if (result.containsKey("INTERRUPTED_CLICKED")) {
                presenter.onInterruptedClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setNextButtonEnabled(enabled: Boolean) {
        btn_next.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        progress_layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showErrorDialog(title: String, message: SpannableString, positiveButton: String) {
        // Any dismissal, including the positive button whose null listener just closes the dialog,
        // calls onBackPressed, so the user leaves this screen after an error.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
            .setTitle(title)
            .setMessage(message)
            .setOnDismissListener { requireActivity().onBackPressed() }
            .setPositiveButton(positiveButton, null)
            .create()
        builder.show()
        // Looked up after show(), once the dialog content exists; LinkMovementMethod makes the
        // linkified phone span in the message tappable.
        builder.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showErrorState() {
        loader?.dismiss()
    }

    override fun showContentState() {
        loader?.let {
            it.show(childFragmentManager)
        }
    }
}
