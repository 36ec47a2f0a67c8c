/*
 * Runs the sign-in screen, which switches between a login tab and a phone-plus-password tab. Input
 * from the text fields, tabs and buttons goes to AuthLoginPresenter, and the presenter answers
 * through LoginView callbacks. These callbacks toggle which fields are visible, enable the next
 * button, show the progress overlay or error texts, and open an error dialog. The next button's
 * click handler is replaced on each mode switch, so the sign-in method it calls depends on the
 * last mode shown. An InterruptedLoader exists only when the LOADERS feature flag is on, and its
 * click comes back as a fragment result.
 */
package app.chat.bank.features.auth.mvp.login

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.openKeyboard
import app.chat.bank.tools.extensions.setupPhoneInputMask
import app.chat.bank.tools.extensions.show
import app.chat.bank.tools.utils.PermissionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class AuthLoginFragment : BaseFragment(R.layout.fragment_auth_login), LoginView {

    /**
     * The tag keys the presenter inside mvpDelegate, so the DI factory runs only when no presenter
     * is stored under it yet.
     */
    private val presenter: AuthLoginPresenter by MoxyKtxDelegate(
        mvpDelegate,
        AuthLoginPresenter::class.java.name + ".presenter"
    ) {
        DependencyLocator.getComponent(AuthComponent::class.java, this@AuthLoginFragment).loginPresenter()
    }

    /**
     * Stays null when the LOADERS flag is off, which turns showContentState and showErrorState
     * into no-ops.
     */
    private var loader: InterruptedLoader? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not on each view rebuild.
        PermissionUtils.ensurePermission(requireContext(), Manifest.permission.RECEIVE_SMS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
        toolbar.setNavigationIcon(R.drawable.back_button_blue)

        val phonePasswordTabs = requireView().findViewById<TabLayout>(R.id.phonePasswordTabs)
        phonePasswordTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Position 0 is the login tab and 1 the phone tab; a null tab or any other position is
            // ignored.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> presenter.onLoginTabSelected()
                    1 -> presenter.onPhoneTabSelected()
                }
            }
        })

        // Only the overlay's background is cleared here; setVisible still shows and hides the
        // layout itself.
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).setBackgroundColor(Color.TRANSPARENT)

        val phoneEditText: TextInputEditText = requireView().findViewById(R.id.edit_phone)
        // The mask is attached before the prefill below, so the initial text is set into an
        // already masked field.
        phoneEditText.setupPhoneInputMask(presenter::onLoginInput)

        phoneEditText.setText("7")
        phoneEditText.requestFocus()
        // Runs on each view creation, so the phone field gets focus and the keyboard even if the
        // presenter later switches to login mode.
        phoneEditText.openKeyboard()

        requireView().findViewById<Button>(R.id.btn_forget_login).setOnClickListener {
            presenter.onBackPressed()
        }
        requireView().findViewById<Button>(R.id.btn_forget_password).setOnClickListener {
            presenter.onCloseClicked()
        }

        val loginPhoneEditText: TextInputEditText = requireView().findViewById(R.id.edit_login)
        loginPhoneEditText.addOnTextChangedListener(presenter::onLoginFieldChanged)

        val passwordEditText: TextInputEditText = requireView().findViewById(R.id.edit_phone_pass)
        passwordEditText.addOnTextChangedListener(presenter::onPasswordInput)

        // Only created here; it appears on screen when showContentState shows it.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            loader = InterruptedLoader()
        }

        // Registered on childFragmentManager, the same manager the loader is shown with. The
        // presenter is told only about results whose bundle holds INTERRUPTED_CLICKED.
        childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK", this) { _, bundle ->
            if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                presenter.onContinueClicked()
            }
        }
    }

    override fun showLoginMode() {
        // If tab 0 is already selected, TabLayout only calls the empty onTabReselected, so this
        // call does not loop back into the presenter.
        requireView().findViewById<TabLayout>(R.id.phonePasswordTabs).getTabAt(0)?.select()
        requireView().findViewById<LinearLayout>(R.id.phoneLayout).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_forget_password).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.edit_login_layout).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_forget_login).visibility = View.VISIBLE

        // The login text is read when the button is clicked, not when this mode is shown.
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            presenter.onSignInByLoginClicked(requireView().findViewById<TextInputEditText>(R.id.edit_login).text.toString())
        }

        // Both phone-mode fields are emptied so their hidden values do not remain when the user
        // switches back.
        requireView().findViewById<TextInputEditText>(R.id.edit_phone).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.edit_phone_pass).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.edit_login).requestFocus()
    }

    override fun showPhoneMode() {
        // Same as in showLoginMode: selecting the already selected tab reaches only the empty
        // reselect callback.
        requireView().findViewById<TabLayout>(R.id.phonePasswordTabs).getTabAt(1)?.select()
        requireView().findViewById<TextInputLayout>(R.id.edit_login_layout).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_forget_login).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.phoneLayout).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_forget_password).visibility = View.VISIBLE

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Phone and password are read as plain strings at click time. The phone value is
            // whatever the mask left in the field.
            presenter.onSignInByPhoneClicked(requireView().findViewById<TextInputEditText>(R.id.edit_phone).text.toString(), requireView().findViewById<TextInputEditText>(R.id.edit_phone_pass).text.toString())
        }

        // Only the login field is cleared; any phone and password text stays.
        requireView().findViewById<TextInputEditText>(R.id.edit_login).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.edit_phone).requestFocus()
    }

    override fun showContentState() {
        // Shown with childFragmentManager so its click result reaches the listener set in
        // onViewCreated.
        loader?.let { it.show(childFragmentManager) }
    }

    override fun showErrorState() {
        // Dismisses the loader shown by showContentState; does nothing when the flag kept it null.
        loader?.dismiss()
    }

    override fun setButtonNextEnable(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.btn_next).isEnabled = isEnabled
    }

    override fun setVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showErrorDialog(title: String, message: SpannableString, positiveButton: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, null)
                .create()
                .apply {
                    // The dialog's message view exists only once the dialog is shown, so the
                    // movement method is set after show().
                    show()
                    // LinkMovementMethod makes link spans in the SpannableString clickable; the
                    // null positive listener just dismisses the dialog.
                    findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
                }
    }

    override fun showPhoneValidationError(error: String) {
        // This class never clears the error once it is set; a later call can only replace the
        // text.
        requireView().findViewById<TextInputLayout>(R.id.edit_phone_layout).error = error
    }

    override fun showLoginEmptyError(error: String) {
        // Shown on the login field's layout; as with the phone error, nothing here resets it.
        requireView().findViewById<TextInputLayout>(R.id.edit_login_layout).error = error
    }
}
